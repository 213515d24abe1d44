// Stand-in for Huawei's ads SDK, which no registry here serves: the ads SDK's logging and
// user-info settings, which change nothing in a blank ad.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd INSTANCE = new HiAd();

    public static HiAd getInstance(Context context) {
        return INSTANCE;
    }

    public void initLog(boolean enable, int level) {
    }

    public void enableUserInfo(boolean enable) {
    }
}
