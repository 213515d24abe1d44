/*
 * Checks GameActivity's interstitial and reward video handling against the ads SDK classes. Loads
 * fill or fail at once according to HwAds.loadError, a shown ad closes on the main looper's next
 * turn, and reloads run on threads that wait about a second, so tests sleep through
 * waitForReloads() before asserting. Failed loads are counted from the MopubSDK log tag.
 */
package com.dallerel.ballclub;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.reward.RewardAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MopubAndroidTest extends GameCase {
    /** Lets the one-second reload threads run and their loads reach the main looper. */
    private void waitForReloads() throws InterruptedException {
        Thread.sleep(1300);
        idle();
    }

    private long failedLoads() {
        return ShadowLog.getLogsForTag("MopubSDK").stream().filter(item -> item.msg.contains("onAdFailed")).count();
    }

    @Test
    public void interstitialLoadsShowsClosesAndReloads() throws InterruptedException {
        activity.initThirdSDK();
        // The first check finds nothing loaded and starts a load, which fills at once, so the
        // second check passes.
        assertFalse(activity.canShowAD());
        assertTrue(activity.canShowAD());
        activity.showAD();
        // The close is posted and game() idles the looper, so APICloseAdJNI is the only message.
        assertEquals(Arrays.asList("APICloseAdJNI"), game());
        waitForReloads();
        assertTrue(activity.canShowAD());
    }

    @Test
    public void failedInterstitialLoadsRetryFourTimesAndAgainAfterResume() throws InterruptedException {
        HwAds.loadError = 3;
        activity.loadAd();
        for (int i = 0; i < 6; i++)
            waitForReloads();
        // One failed load plus four retries, and no more after that, even though six waits passed.
        assertEquals(5, failedLoads());
        // Pausing and resuming allows a fresh round of five.
        controller.pause().resume();
        activity.loadAd();
        for (int i = 0; i < 5; i++)
            waitForReloads();
        assertEquals(10, failedLoads());
    }

    @Test
    public void expiredAdsLoadAgain() throws InterruptedException {
        activity.loadAd();
        activity.loadVideo();
        idle();
        // Both filled, then expired: the SDK reports nothing loaded while the state still says filled.
        Object ads = ReflectionHelpers.getField(activity, "m_adSDK");
        // loaded is cleared in both SDK objects by reflection to mimic expiry.
        for (String ad : Arrays.asList("m_interstitialAd", "m_rewardAd"))
            ReflectionHelpers.setField(ReflectionHelpers.getField(ads, ad), "loaded", false);
        assertFalse(activity.canShowAD());
        assertFalse(activity.canPlayVideo());
        waitForReloads();
        assertTrue(activity.canShowAD());
        assertTrue(activity.canPlayVideo());
    }

    @Test
    public void rewardVideoPaysOnceAndLoadsTheNext() {
        activity.loadVideo();
        assertTrue(activity.canPlayVideo());
        activity.playVideo();
        assertEquals(Arrays.asList("APIPlayVideoOkJNI"), game());
        assertTrue(activity.canPlayVideo());
    }

    @Test
    public void rewardVideoClosedBeforeItsRewardPaysNothing() {
        RewardAd.closeBeforeReward = true;
        activity.loadVideo();
        activity.playVideo();
        // Closed before its reward, the video sends nothing to the game, and the next one still
        // loads.
        assertEquals(Arrays.asList(), game());
        assertTrue(activity.canPlayVideo());
    }
}
