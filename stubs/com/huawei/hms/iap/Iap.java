// Stand-in for Huawei's IAP SDK, which no registry here serves: hands out the purchases client.
package com.huawei.hms.iap;

import android.app.Activity;

public class Iap {
    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }
}
