package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's message manager. Messages are created and sent in this process; what the
 * IM server would push to this device comes in through {@link #deliverCustomMessage}.
 */
public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(V2TIMManager.getInstance().getLoginUser(), true, new V2TIMCustomElem(data, description, extension));
    }

    /** There is no server to carry the message to the receiver: it comes back as sent. */
    public void sendMessage(V2TIMMessage message, String receiver, V2TIMValueCallback<V2TIMMessage> callback) {
        callback.onSuccess(message);
    }

    /**
     * The IM server's push: a custom message with this data from sender reaches every listener, on the
     * caller's thread, as the SDK's callback thread would.
     */
    public void deliverCustomMessage(String sender, String data) {
        V2TIMMessage message = new V2TIMMessage(sender, false, new V2TIMCustomElem(data.getBytes(StandardCharsets.UTF_8), null, null));
        for (V2TIMAdvancedMsgListener listener : listeners) {
            listener.onRecvNewMessage(message);
        }
    }
}
