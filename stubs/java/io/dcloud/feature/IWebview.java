package io.dcloud.feature;

import android.app.Activity;

/**
 * Stand-in for the hybrid runtime's web view as a native plug-in sees it: the activity that shows the
 * page, and the answer to one of the page's callbacks.
 */
public interface IWebview {
    Activity getActivity();

    void execCallback(String callbackId, String json, boolean keepCallback);
}
