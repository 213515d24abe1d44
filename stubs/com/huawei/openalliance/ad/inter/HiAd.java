// Stand-in for Huawei's ads SDK, which no registry here serves: the ads SDK's settings, as plain state.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd INSTANCE = new HiAd();
    private boolean logEnabled;
    private int logLevel;
    private boolean userInfoEnabled;

    public static HiAd getInstance(Context context) {
        return INSTANCE;
    }

    public void initLog(boolean enable, int level) {
        logEnabled = enable;
        logLevel = level;
    }

    public void enableUserInfo(boolean enable) {
        userInfoEnabled = enable;
    }
}
