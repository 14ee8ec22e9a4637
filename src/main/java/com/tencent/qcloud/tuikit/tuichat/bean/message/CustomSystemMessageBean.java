/*
 * Turns an IM custom message into a system message. Its payload bytes are parsed as JSON into
 * Systems, and the content becomes the extra text shown for the message. An empty payload, or one
 * that fails to parse, leaves systems null. In that case the extra falls back to the
 * no_support_msg string.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.Systems;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * @remarks 自定义系统消息对象
 */
public class CustomSystemMessageBean extends TUIMessageBean {

    private Systems systems;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                systems = new Gson().fromJson(data, Systems.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomSystemMessageBean", "exception e = " + e);
            }
        }

        if (systems != null) {
            setExtra(systems.getContent());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public Systems getText() {
        // Returns a fresh empty Systems when nothing was parsed, so callers never get null.
        return systems != null ? systems : new Systems();
    }
}
