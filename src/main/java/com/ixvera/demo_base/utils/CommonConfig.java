package com.ixvera.demo_base.utils;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide settings.
 */
public class CommonConfig {
    /** The headers sent with every request: the platform and the app version. */
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("platform", "android");
        headers.put("version", AppUtils.getAppVersionName());
        return headers;
    }
}
