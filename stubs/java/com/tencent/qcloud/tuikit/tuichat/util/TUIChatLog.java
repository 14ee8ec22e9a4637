package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

/** Stand-in for the chat kit's log: Android's log under a common prefix. */
public class TUIChatLog {
    public static void i(String tag, String msg) {
        Log.i("TUIChat-" + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e("TUIChat-" + tag, msg);
    }
}
