package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the chat kit's service: the app context and the registry of custom message types
 * (businessID -> bean -> holder). A message of no registered type shows as a plain text row.
 */
public class TUIChatService {
    private static final Map<String, Class<? extends TUIMessageBean>> BEANS = new HashMap<>();
    private static final Map<Class<?>, Class<? extends MessageBaseHolder>> HOLDERS = new HashMap<>();

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> bean,
                                             Class<? extends MessageBaseHolder> holder) {
        BEANS.put(businessID, bean);
        HOLDERS.put(bean, holder);
    }

    public static Class<? extends MessageBaseHolder> getHolderClass(TUIMessageBean bean) {
        return HOLDERS.getOrDefault(bean.getClass(), TextMessageHolder.class);
    }

    /** The bean of the message's businessID, filled from the message. */
    public static TUIMessageBean getMessageBean(V2TIMMessage message) {
        String businessID = null;
        try {
            businessID = JsonParser.parseString(new String(message.getCustomElem().getData()))
                    .getAsJsonObject().get("businessID").getAsString();
        } catch (RuntimeException notCustom) {
            // no businessID: a plain text row
        }
        try {
            TUIMessageBean bean = BEANS.getOrDefault(businessID, TextMessageBean.class).newInstance();
            bean.setCommonAttribute(message);
            bean.onProcessMessage(message);
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
