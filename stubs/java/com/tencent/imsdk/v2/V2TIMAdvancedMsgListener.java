package com.tencent.imsdk.v2;

/** Stand-in for the IM SDK's listener of incoming messages. */
public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
