// Stand-in for Huawei's ads SDK, which no registry here serves: a load fills at once with a blank ad,
// unless a test's own call sets loadError, which each load then fails with.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    /** Set by a test: non-zero fails every load with this error code. */
    public static int loadError = 0;

    public static void init(Context context) {
    }
}
