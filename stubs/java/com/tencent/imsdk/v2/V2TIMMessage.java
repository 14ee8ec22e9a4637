package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK's message: only custom messages travel through the chat part. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final String sender;
    private final boolean self;
    private final V2TIMCustomElem customElem;

    V2TIMMessage(String sender, boolean self, V2TIMCustomElem customElem) {
        this.sender = sender;
        this.self = self;
        this.customElem = customElem;
    }

    public int getElemType() {
        return V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** The sender's user id. */
    public String getUserID() {
        return sender;
    }

    /** Profiles are not kept here, so the nickname is the sender's id. */
    public String getNickName() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }
}
