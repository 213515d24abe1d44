// Stand-in for Huawei's ads SDK, which no registry here serves: a blank interstitial. Shown, it opens,
// and the player closes it on the main looper's next turn.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener = new AdListener();
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        loaded = HwAds.loadError == 0;
        if (loaded)
            listener.onAdLoaded();
        else
            listener.onAdFailed(HwAds.loadError);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        if (!loaded)
            return;
        loaded = false;
        listener.onAdOpened();
        listener.onAdImpression();
        new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
    }
}
