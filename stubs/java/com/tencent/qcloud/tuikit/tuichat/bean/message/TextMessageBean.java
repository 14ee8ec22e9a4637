package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

/** Stand-in for the chat kit's plain message: its description, or else its data, as text. */
public class TextMessageBean extends TUIMessageBean {
    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String description = v2TIMMessage.getCustomElem().getDescription();
        setExtra(TextUtils.isEmpty(description) ? new String(v2TIMMessage.getCustomElem().getData()) : description);
    }
}
