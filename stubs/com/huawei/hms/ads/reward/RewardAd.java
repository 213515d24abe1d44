// Stand-in for Huawei's ads SDK, which no registry here serves: a blank reward video. Shown, it opens,
// and on the main looper's next turn it rewards and closes, or, where a test's own call set
// closeBeforeReward, the player closes it first.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

public class RewardAd {
    /** Set by a test: the player closes a shown video before its reward. */
    public static boolean closeBeforeReward = false;

    private boolean loaded = false;

    public RewardAd(Context context, String adId) {
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        loaded = HwAds.loadError == 0;
        if (loaded)
            listener.onRewardedLoaded();
        else
            listener.onRewardAdFailedToLoad(HwAds.loadError);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        if (!loaded)
            return;
        loaded = false;
        listener.onRewardAdOpened();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!closeBeforeReward)
                listener.onRewarded(new Reward());
            listener.onRewardAdClosed();
        });
    }
}
