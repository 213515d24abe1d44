// Stand-in for Huawei's HMS SDK, which no registry here serves: told when anti-addiction rules end play.
package com.huawei.hms.jos;

public interface AntiAddictionCallback {
    void onExit();
}
