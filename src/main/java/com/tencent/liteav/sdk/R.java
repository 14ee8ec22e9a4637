package com.tencent.liteav.sdk;

//sdk环境自动生成,用于资源的引用
public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131820959;

        private string() {
        }
    }
}
