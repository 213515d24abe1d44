package com.dallerel.ballclub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: Robolectric launches GameActivity through create, start and resume, then the
 * native game's first call, initThirdSDK(). Prints what reached the game library (log tag "game").
 * Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        activity.initThirdSDK();
        shadowOf(activity.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game"))
            System.out.println("game: " + item.msg);
    }
}
