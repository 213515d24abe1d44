// Stand-in for Huawei's HMS SDK, which no registry here serves: hands out the float window and players clients.
package com.huawei.hms.jos.games;

import android.app.Activity;

import com.huawei.hms.jos.games.player.PlayersClientImpl;

public class Games {
    private static final BuoyClient BUOY = new BuoyClient();

    public static BuoyClient getBuoyClient(Activity activity) {
        return BUOY;
    }

    public static PlayersClientImpl getPlayersClient(Activity activity) {
        return new PlayersClientImpl();
    }
}
