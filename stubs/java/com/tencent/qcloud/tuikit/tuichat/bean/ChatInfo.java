package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/** Stand-in for the chat kit's chat details: the peer's id and the chat's name. */
public class ChatInfo implements Serializable {
    private String id;
    private String chatName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
