// Stand-in for Huawei's ads SDK, which no registry here serves: a reward earned by watching a video.
package com.huawei.hms.ads.reward;

public class Reward {
}
