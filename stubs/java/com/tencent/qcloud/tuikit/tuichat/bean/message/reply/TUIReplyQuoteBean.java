package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;

/** Stand-in for the chat kit's reply quote: what a reply shows of the message it answers. */
public abstract class TUIReplyQuoteBean {
    public abstract void onProcessReplyQuoteBean(TUIMessageBean msg);

    public abstract Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass();
}
