// Stand-in for Huawei's HMS SDK, which no registry here serves: names the game api for the api client.
package com.huawei.hms.support.api.game;

public class HuaweiGame {
    public static final String GAME_API = "HuaweiGame.API";
}
