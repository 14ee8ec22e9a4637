/*
 * Supplies the quoted preview for a reply to a lawyer message: that message's extra string becomes
 * the quote text, which the plain text quote view renders.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLawyerMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TextReplyQuoteView;

public class CustomLawyerReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean msg) {
        // A message of any other type leaves the text as it was.
        if (msg instanceof CustomLawyerMessageBean) {
            setText(((CustomLawyerMessageBean) msg).getExtra());
        }
    }
    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return TextReplyQuoteView.class;
    }
}
