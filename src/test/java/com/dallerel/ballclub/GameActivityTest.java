/*
 * Checks GameActivity against what reaches the game library under the log tag "game": the launch's
 * full-screen flags, SDK setup and first network report, the microphone capture thread's start and
 * stop, permission requests, network change reports, the pages and mail it opens, its fixed
 * answers, and its pause, resume and destroy steps. Every test starts from the activity GameCase
 * launched, with the launch's messages kept in started, and drives it through its public methods,
 * the Robolectric controller and broadcasts. Private fields are read by name through reflection,
 * so renaming m_loginSDK, client or m_adSDK breaks these tests.
 */
package com.dallerel.ballclub;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.jos.games.Games;

import org.junit.Test;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameActivityTest extends GameCase {
    private HuaweiApiClient apiClient() {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "m_loginSDK"), "client");
    }

    @Test
    public void startHidesBarsConnectsAndWatchesTheNetwork() {
        // Only the two hiding bits are compared, since the decor view also carries layout and
        // immersive flags.
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
                flags & (View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
        assertNotNull(ReflectionHelpers.getField(activity, "m_adSDK"));
        assertTrue(apiClient().isConnected());
        // 0 is ConnectivityManager.TYPE_MOBILE: the launch reports the type of the network active
        // at start.
        assertTrue(started.contains("APINetworkStateJNI 0"));
    }

    @Test
    public void notchWidthReachesTheGame() {
        // With no display cutout, the measured width is 0.
        assertTrue(started.contains("APISetNotchWidthJNI 0"));
    }

    /**
     * Polls every 10 ms for up to 200 rounds, about two seconds, until the capture thread has sent
     * at least atLeast chunks; the closing assert fails the test on timeout.
     */
    private void awaitAudio(long atLeast) throws InterruptedException {
        for (int i = 0; i < 200 && count("APIInputAudioJNI 4800") < atLeast; i++)
            Thread.sleep(10);
        assertTrue(count("APIInputAudioJNI 4800") >= atLeast);
    }

    @Test
    public void microphoneAsksThenCapturesUntilClosedAndOpensAgain() throws InterruptedException {
        // Without the grant, the check requests RECORD_AUDIO with request code 1 and answers
        // false; after the grant it answers true.
        assertFalse(activity.checkAudioPremission());
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(activity.checkAudioPremission());
        // Each read sleeps 5 ms and fills the whole buffer, so the capture thread produces chunks
        // steadily; an interrupt ends the read with 0 bytes.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });

        assertTrue(activity.toOpenAudio());
        // A second open while capture runs is refused.
        assertFalse(activity.toOpenAudio());
        awaitAudio(1);
        activity.toCloseAudio();
        // The first 100 ms lets the thread stop; an unchanged count over the next 100 ms shows no
        // chunk came after the close.
        Thread.sleep(100);
        long closed = count("APIInputAudioJNI");
        Thread.sleep(100);
        assertEquals(closed, count("APIInputAudioJNI"));

        assertTrue(activity.toOpenAudio());
        awaitAudio(closed + 1);
        // Pausing the activity stops capture just as toCloseAudio does.
        controller.pause();
        Thread.sleep(100);
        long paused = count("APIInputAudioJNI");
        Thread.sleep(100);
        assertEquals(paused, count("APIInputAudioJNI"));

        // Closed before the thread opens the microphone: its first log waits on the log's lock.
        synchronized (ReflectionHelpers.<Object>getStaticField(ShadowLog.class, "logsByTag")) {
            assertTrue(activity.toOpenAudio());
            activity.toCloseAudio();
        }
        Thread.sleep(100);
        // Still equal to paused: the close reached the thread before it sent any chunk.
        assertEquals(paused, count("APIInputAudioJNI"));
    }

    @Test
    public void phoneStatePermissionIsAskedThenGranted() {
        assertFalse(activity.checkIMEIPremission());
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertTrue(activity.checkIMEIPremission());
    }

    private void network(int type) {
        ConnectivityManager manager = activity.getApplication().getSystemService(ConnectivityManager.class);
        // A negative type leaves no active network, which reaches the game as -1; any other type
        // gives a connected network of that type.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast reaches the receiver registered at launch; idling the main looper delivers
        // it before the caller asserts.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    private List<String> networkStates() {
        return game().stream().filter(msg -> msg.startsWith("APINetworkStateJNI ")).collect(Collectors.toList());
    }

    @Test
    public void networkChangesReachTheGameOnceEachAndOnlyWhileResumed() {
        network(ConnectivityManager.TYPE_WIFI);
        network(-1);
        network(ConnectivityManager.TYPE_MOBILE);
        network(ConnectivityManager.TYPE_MOBILE);
        // Four changes give three messages: the second TYPE_MOBILE repeats the current state and
        // is not sent again.
        assertEquals(Arrays.asList("APINetworkStateJNI 1", "APINetworkStateJNI -1", "APINetworkStateJNI 0"),
                networkStates());
        controller.pause();
        // While the activity is paused, the change is not reported.
        network(ConnectivityManager.TYPE_WIFI);
        assertEquals(3, networkStates().size());
        controller.resume();
        // Resuming registers again, and registering reports the current network at once, so WIFI
        // arrives as the fourth message.
        assertEquals("APINetworkStateJNI 1", networkStates().get(3));
    }

    @Test
    public void storeRatingOpensTheHuaweiMarket() {
        activity.goStoreComment();
        Intent intent = nextStarted();
        assertEquals("market://details?id=eight.ball.blitz.pool.billiards.free.cn.huawei", intent.getDataString());
        assertEquals("com.huawei.appmarket", intent.getPackage());
    }

    @Test
    public void privacyAndAgreementOpenTheirPages() {
        activity.goToPrivacy();
        assertEquals("https://studio.example/privacy_cn.html", nextStarted().getDataString());
        activity.goToAgreement();
        assertEquals("https://studio.example/agreement_cn.html", nextStarted().getDataString());
    }

    @Test
    public void contactWritesToSupportWithTheDevice() {
        activity.contactus();
        Intent intent = nextStarted();
        assertEquals("mailto:support@studio.example", intent.getDataString());
        // The subject ends with the app version, device model, OS release and device name in
        // parentheses.
        assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("(1.00.24," + Build.MODEL + ",Android OS "
                + Build.VERSION.RELEASE + "," + Build.DEVICE + ")"));
    }

    @Test
    public void quitFinishesTheGame() {
        activity.quitGame();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameInfo() {
        assertEquals("1.00.24", activity.getVersionName(activity));
        assertEquals("HuaWeiPlay", activity.getChannel());
        assertTrue(activity.getAppStoreUrl().startsWith("https://"));
        // 10124 and 10125 count as subscriptions; 10123 does not.
        assertTrue(GameActivity.IsSubscription(10124) && GameActivity.IsSubscription(10125));
        assertFalse(GameActivity.IsSubscription(10123));
        activity.setGABusinessName("coin.199");
        assertEquals(1, activity.setGABusiness(42, 0, 199, 2));
    }

    @Test
    public void pauseResumeAndDestroy() {
        activity.initThirdSDK();
        // The Huawei float window follows the activity: it is shown after initThirdSDK and on
        // resume, and hidden on pause.
        assertTrue(Games.getBuoyClient(activity).isFloatWindowShown());
        controller.pause();
        assertFalse(Games.getBuoyClient(activity).isFloatWindowShown());
        controller.resume();
        assertTrue(Games.getBuoyClient(activity).isFloatWindowShown());
        // Destroying the activity disconnects the api client that was connected at launch.
        controller.pause().stop().destroy();
        assertFalse(apiClient().isConnected());
    }
}
