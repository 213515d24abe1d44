// Stand-in for Huawei's HMS SDK, which no registry here serves: the game float window, as plain state.
package com.huawei.hms.jos.games;

public class BuoyClient {
    private boolean shown = false;

    public void showFloatWindow() {
        shown = true;
    }

    public void hideFloatWindow() {
        shown = false;
    }

    public boolean isFloatWindowShown() {
        return shown;
    }
}
