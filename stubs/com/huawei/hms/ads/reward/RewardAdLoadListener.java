// Stand-in for Huawei's ads SDK, which no registry here serves: hears a reward video's load.
package com.huawei.hms.ads.reward;

public interface RewardAdLoadListener {
    void onRewardedLoaded();

    void onRewardAdFailedToLoad(int errorCode);
}
