package io.dcloud.application;

import android.app.Application;

/** Stand-in for the hybrid web-app runtime's application, the host program this app runs in. */
public class DCloudApplication extends Application {
}
