package com.tencent.qcloud.tuicore.component.activities;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for the chat kit's base activity of its light-themed screens. */
public class BaseLightActivity extends FragmentActivity {
}
