package com.tencent.qcloud.tuikit.tuichat;

/** Stand-in for the chat kit's constants: the version that custom messages carry. */
public class TUIChatConstants {
    public static final int version = 4;
}
