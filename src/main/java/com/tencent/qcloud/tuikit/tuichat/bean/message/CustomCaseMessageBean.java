/*
 * Turns a received custom message into a case card. onProcessMessage reads the custom element's
 * bytes as a string and parses them with Gson into a CaseBean. It then sets the extra text to a
 * fixed document label when parsing produced a bean, or to the unsupported-message string
 * otherwise. onGetDisplayString only returns that extra, so it is meaningful only after
 * onProcessMessage has run.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomCaseReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * @remarks 自定义案件消息对象
 */
public class CustomCaseMessageBean extends TUIMessageBean {

    private CaseBean caseBean;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // 1.解析自定义信息内容
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // 1.将解析的自定义数据赋值给caseBean
        if (!TextUtils.isEmpty(data)) {
            // A parse failure is only logged. It leaves caseBean null, so the message
            // shows the unsupported text instead of throwing.
            try {
                caseBean = new Gson().fromJson(data, CaseBean.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomCaseMessageBean", "exception e = " + e);
            }
        }

        // 2.为Extra赋值
        if (caseBean != null) {
            setExtra("法律文书");
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomCaseReplyQuoteBean.class;
    }

    public CaseBean getText() {
        // With no parsed bean, each call builds a new blank CaseBean that is not stored, so
        // callers get empty strings and id 0 instead of null.
        return caseBean != null ? caseBean : new CaseBean();
    }
}
