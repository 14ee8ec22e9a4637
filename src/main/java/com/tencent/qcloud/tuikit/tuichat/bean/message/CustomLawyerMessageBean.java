/*
 * Decodes a custom message whose payload is a JSON lawyer profile. onProcessMessage converts the
 * custom element's bytes to a string with the platform default charset and lets Gson build a
 * LawyerBean from it. It stores a fixed business-card label as the extra when that succeeds, and
 * the unsupported-message string when the payload is empty or cannot be parsed. Replies quoting
 * this message use CustomLawyerReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLawyerReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * @remarks 自定义律师信息对象
 */
public class CustomLawyerMessageBean extends TUIMessageBean {

    private LawyerBean lawyerBean;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // 1.解析自定义信息内容
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // 1.将解析的自定义数据赋值给lawyerBean
        if (!TextUtils.isEmpty(data)) {
            // A parse failure is only logged. It leaves lawyerBean null, so the message
            // shows the unsupported text instead of throwing.
            try {
                lawyerBean = new Gson().fromJson(data, LawyerBean.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLawyerMessageBean", "exception e = " + e);
            }
        }

        // 2.为Extra赋值
        if (lawyerBean != null) {
            setExtra("律师名片");
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLawyerReplyQuoteBean.class;
    }

    public LawyerBean getText() {
        // Never null: without a parsed bean, each call builds a throwaway LawyerBean whose strings
        // and lists are all empty.
        return lawyerBean != null ? lawyerBean : new LawyerBean();
    }
}
