/*
 * Launches GameActivity before each test through create, start and resume, after resetting the
 * static switches that the Huawei SDK classes and GameActivity keep between tests. The launch's
 * messages under the log tag "game" are saved in started, and the log is then cleared, so game()
 * and count() see only what the test itself causes. game() idles the main looper first, so work
 * posted to it, such as ad closes, has run before the log is read.
 */
package com.dallerel.ballclub;

import android.content.Intent;
import android.os.Looper;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.support.account.AccountAuthManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/** Launches GameActivity as the app starts, with every stand-in back at its first answer. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;
    /** What reached the game while the app started; game() begins after it. */
    protected List<String> started;

    @Before
    public void launch() {
        // m_nNetState is static and would otherwise keep the last test's network; -1 is the
        // no-network value, so the launch reports the current type.
        ReflectionHelpers.setStaticField(GameActivity.class, "m_nNetState", -1);
        AccountAuthManager.signedIn = null;
        IapClient.paid = false;
        JosAppsClient.refusal = 0;
        AppUpdateClient.offered = null;
        HwAds.loadError = 0;
        RewardAd.closeBeforeReward = false;
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        started = game();
        ShadowLog.clear();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached the game library so far, in order. */
    protected List<String> game() {
        idle();
        return ShadowLog.getLogsForTag("game").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Matches by prefix, so a call name alone counts every message for that call, whatever its
     * arguments.
     */
    protected long count(String call) {
        return game().stream().filter(msg -> msg.startsWith(call)).count();
    }

    protected Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
