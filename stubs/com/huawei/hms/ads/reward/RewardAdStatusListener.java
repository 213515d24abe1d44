// Stand-in for Huawei's ads SDK, which no registry here serves: hears a shown reward video.
package com.huawei.hms.ads.reward;

public interface RewardAdStatusListener {
    void onRewarded(Reward reward);

    void onRewardAdClosed();

    void onRewardAdFailedToShow(int errorCode);

    void onRewardAdOpened();
}
