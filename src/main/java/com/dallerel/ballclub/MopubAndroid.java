/*
 * Wraps the HMS ads SDK to load and show one interstitial and one rewarded video for a
 * GameActivity, and reports analytics events and results back through that activity. Each ad type
 * has a State_Load_* value, a last-request timestamp and a failure counter. Load methods update
 * these and post the SDK calls to the UI thread, listener callbacks move the state on, and the
 * enable and show methods read it. init must run before anything else because every path uses
 * m_activity, and initAdSDK sets up the SDK before the first load. Closing an ad resets its state
 * and requests the next one, while failed loads retry after a one-second delay.
 */
package com.dallerel.ballclub;

import android.util.Log;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.openalliance.ad.inter.HiAd;

public class MopubAndroid {
    private static final String TAG = "MopubSDK";

    /**
     * Load states. Success blocks new requests until a close callback, or an enable check that
     * finds the ad gone, sets None; None and Failed let the next request go through at once.
     */
    private static final int State_Load_None = 0;
    private static final int State_Load_Ing = 1;
    private static final int State_Load_Success = 2;
    private static final int State_Load_Failed = 3;

    /**
     * A request that is still loading blocks new requests for this many milliseconds, after which
     * the loading state is treated as stale. For example, a load started at t=0 makes a call at
     * t=12000 return, but a call at t=31000 sends a new request.
     */
    private static final long m_LoadWaitTime = 30 * 1000;

    private static final int DEVICETYPE = 4;

    private final String REWARD_ID = "YOUR_REWARD_AD_ID"; //激励广告广告位ID
    private final String INTERSTITIALAD_ID = "YOUR_INTERSTITIAL_AD_ID"; // 插屏广告ID

    /**
     * Holds one State_Load_* value for the interstitial; the load methods, the enable check and
     * adListener's callbacks all write it.
     */
    private int State_LoadInterstitial_Static = 0;
    private int State_LoadRewardVideo = 0;

    /**
     * Epoch milliseconds of the last interstitial request that was sent, compared against
     * m_LoadWaitTime.
     */
    private long m_LoadInterstitialTime = 0;
    private long m_LoadRewardVideoTime = 0;

    private int Count_InterstitialDisplay = 0;
    /**
     * Counts load failures; automatic retries stop once a counter reaches 5, until init, onResume
     * or resume sets it back to zero.
     */
    private int m_nInterstitialErrorCount = 0;
    private int m_nRewardVideoErrorCount = 0;

    private GameActivity m_activity = null;
    private boolean m_bDebug = false;

    private MopubAndroid m_admobSDK = null;

  
    public MopubAndroid() {
    }

    /**
     * Must be called before any load, show or enable call, since they all dereference m_activity;
     * it also zeroes the failure counters so automatic retries are allowed again.
     */
    public void init(GameActivity activity, boolean bDebug) {
        m_admobSDK = this;
        m_activity = activity;
        m_nInterstitialErrorCount = 0;
        m_nRewardVideoErrorCount = 0;

        m_bDebug = bDebug;
        Log.d(TAG, "init");


    }

 /**
  * Uses the activity stored by init, so it must come after init; the debug flag from init is
  * passed to the SDK's log setup.
  */
 public void initAdSDK() {
        HwAds.init(m_activity); // 初始化华为广告SDK
       HiAd.getInstance(m_activity).initLog(m_bDebug, Log.INFO);//方便定位问题
        HiAd.getInstance(m_activity).enableUserInfo(true);
 }
    private RewardAd m_rewardAd = null;

    /**
     * The RewardAd is built once and reused, and each call sends a fresh loadAd whose result
     * arrives in listener. A new object is built only after onRewardAdFailedToShow has cleared
     * m_rewardAd.
     */
    private void  InitRewardVideo(){
        HiAd.getInstance(m_activity).enableUserInfo(true);
        if (null == m_rewardAd) {
            m_rewardAd = new RewardAd(m_activity, REWARD_ID); //构造RewardAd对象
        }

// 创建请求参数对象，用于传递开发者的广告请求参数
        AdParam adParam = new AdParam.Builder().build(); //构造AdParam对象

        m_rewardAd.loadAd(adParam,listener);//开始加载广告请求
    }
    /**
     * The InterstitialAd is created once; the listener is attached before each loadAd so that this
     * load's callbacks reach adListener.
     */
    private void InitInterstitial(){
        Log.d(TAG, "HuaweiADS loadHuaweiInterstitial: ");

        if (null == m_interstitialAd) {
            HiAd.getInstance(m_activity).enableUserInfo(true);
            m_interstitialAd = new InterstitialAd(m_activity);
            m_interstitialAd.setAdId(INTERSTITIALAD_ID);
        }
        m_interstitialAd.setAdListener(adListener); /* 该代码应在load之前调用 */
        AdParam adParam = new AdParam.Builder().build();
        m_interstitialAd.loadAd(adParam);

    }
    /**
     * Zeroing both counters restarts the automatic retries that stop after five failures.
     */
    public void onResume() {
        Log.d(TAG, "SDK onResume");
        m_nInterstitialErrorCount = 0;
        m_nRewardVideoErrorCount = 0;
    }

    public void onPause() {
        Log.d(TAG, "SDK onPause");
    }

    public void onDestroy() {
        Log.d(TAG, "SDK onDestroy");
    }



    /**
     * Waits one second on a new thread so a failure callback does not re-request at once;
     * loadADRewardVideo then posts the SDK work to the UI thread. The request event is logged even
     * when the state gate makes loadADRewardVideo return early.
     */
    private void loadADRewardVideoThread() {
        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        Log.i(TAG, "loadADRewardVideo Thread sleep");
                        Thread.sleep(1000);
                        loadADRewardVideo();
                        m_activity.setGameLogEvent("ad_video_request");
                    } catch (final InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "loadADRewardVideo err:" + e);
        }
    }

    /**
     * Same delayed retry as loadADRewardVideoThread, but for the interstitial and its own request
     * event.
     */
    private void loadInterstitialAdThread() {
        try {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        Log.i(TAG, "loadADRewardVideo Thread sleep");
                        Thread.sleep(1000);
                        loadADInterstitialStatic();
                        m_activity.setGameLogEvent("ad_interstitial_request");
                    } catch (final InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "loadADRewardVideo err:" + e);
        }
    }

    /**
     * The state and timestamp are set before the UI-thread post, so a second call made within 30
     * seconds returns at once, even before the SDK has started loading.
     */
    public void loadADInterstitialStatic() {

        Log.d(TAG, "loadADInterstitialStatic State_LoadInterstitial_Static = "+ State_LoadInterstitial_Static+" State_Load_Ing = "+ State_Load_Ing);

        // A filled ad is kept until onAdClosed, or interstitialEnable finding it gone, resets the state.
        if (State_LoadInterstitial_Static == State_Load_Success)
            return;

        long curtime = System.currentTimeMillis();
        // Example: with the state at loading and m_LoadInterstitialTime at 1000, a call at 20000
        // returns here (19000 < 30000), while a call at 32000 goes on.
        if (State_LoadInterstitial_Static == State_Load_Ing && (curtime - m_LoadInterstitialTime) < m_LoadWaitTime) {
            Log.d(TAG, "loadADInterstitialStatic time < 30");
            return;
        }
        m_LoadInterstitialTime = curtime;
        State_LoadInterstitial_Static = State_Load_Ing;

        // If InitInterstitial throws, the exception is only logged and the state stays at loading,
        // so new requests are blocked until the 30-second window has passed.
        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {

                    InitInterstitial();

                } catch (Exception e) {
                    Log.e(TAG, "loadADInterstitialStatic", e);
                }
            }
        });

    }

    private InterstitialAd m_interstitialAd;

    /**
     * Interstitial callbacks from the SDK; they are the only code here that sets the interstitial
     * state to Success or Failed.
     */
    private AdListener adListener = new AdListener() {
        /**
         * The method is called when an ad is loaded successfully.
         *
         * 广告加载成功
         */
        @Override
        public void onAdLoaded() {
            // 定义一个广告加载成功标识，需要显示广告时调用isLoaded检查是否加载成功。

            State_LoadInterstitial_Static = State_Load_Success;
            m_activity.setGameLogEvent("ad_interstitial_fill");

        }

        /**
         * The method is called if HUAWEI Mobile Service SDK fails to load an ad, with the error code contained in errorCode.
         *
         * 广告加载失败
         *
         * @param errorCode 错误码
         */
        @Override
        public void onAdFailed(int errorCode) {

            Log.d(TAG, "HuaweiADS loadHuaweiInterstitial: onAdFailed errorCode = " + errorCode);

            // Failed lets the next load request through at once. In debug mode the counter is left
            // unchanged and no retry is scheduled.
            State_LoadInterstitial_Static = State_Load_Failed;
            if (m_bDebug)
                return;

            ++m_nInterstitialErrorCount;

            // Example: the first four failures raise the count to 1 through 4 and each one
            // schedules a retry; the fifth raises it to 5 and the retries stop.
            if (m_nInterstitialErrorCount < 5)
                loadInterstitialAdThread();
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "interstitialAd onAdClosed ");
            m_activity.setGameLogEvent("ad_interstitial_finish");
            // The state must leave Success before the reload, or loadADInterstitialStatic would
            // return without sending a request; the game is told that the ad closed only after the
            // reload has been scheduled.
            State_LoadInterstitial_Static = State_Load_None;
            loadInterstitialAdThread();
            m_activity.APICloseAdJNI();

        }

        @Override
        public void onAdClicked() {
            Log.d(TAG, "interstitialAd onAdClicked ");

        }

        @Override
        public void onAdLeave() {
            Log.d(TAG, "interstitialAd onAdClicked ");

        }

        @Override
        public void onAdOpened() {
            Log.d(TAG, "interstitialAd onAdOpened ");

        }

        //广告展示时执行此回调
        @Override
        public void onAdImpression() {
            Log.d(TAG, "interstitialAd onAdImpression ");
            m_activity.setGameLogEvent("ad_interstitial_show");
        }
    };

    AdListener aadListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            Log.d(TAG, "HuaweiADS loadHuaweiInterstitial: onAdLoaded");
        }

        @Override
        public void onAdFailed(int errorCode) {
        }
    };

    /**
     * Shows the ad only when the SDK reports it loaded; otherwise nothing is shown and no load is
     * requested here. The loadADInterstitialStatic call after show returns at once while the state
     * is still Success, so the next ad is actually requested from onAdClosed.
     */
    public void showADInterstitial() {

        m_activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != m_interstitialAd && m_interstitialAd.isLoaded())
                {
                    m_interstitialAd.show(m_activity);
                    loadADInterstitialStatic();
                }

                Log.d(TAG, "showADInterstitial:m_Interstitial:" );
            }
        });
        return;
    }

    /**
     * Uses the same gate as loadADInterstitialStatic: it returns while an ad is loaded, or while a
     * request is less than 30 seconds old, and otherwise marks the state as loading and posts
     * InitRewardVideo to the UI thread.
     */
    public void loadADRewardVideo() {
        Log.d(TAG, "loadADRewardVideo State_LoadRewardVideo = " + State_LoadRewardVideo+" State_Load_Ing = "+ State_Load_Ing);

        if (State_LoadRewardVideo == State_Load_Success)
        {
            return;
        }

        long curtime = System.currentTimeMillis();
        if (State_LoadRewardVideo == State_Load_Ing && (curtime - m_LoadRewardVideoTime) < m_LoadWaitTime) {
            Log.d(TAG, "loadADRewardVideo time < 30");
            return;
        }

        m_LoadRewardVideoTime = curtime;
        State_LoadRewardVideo = State_Load_Ing;

        m_activity.runOnUiThread(() -> {
                Log.d(TAG, "loadADRewardVideo");
                try {
                    InitRewardVideo();
                } catch (Exception e) {
                    Log.e(TAG, "loadADRewardVideo", e);
                }
        });
    }

    /**
     * Unlike interstitialEnable, this does not start a load when the state is not Success.
     */
    public boolean rewardVideoEnable() {

        Log.d(TAG, "HuaweiADS rewardVideoEnable State_LoadRewardVideo: "+ State_LoadRewardVideo);

        if (State_LoadRewardVideo == State_Load_Success)
        {
            // The state alone is not relied on: if the SDK reports nothing loaded (the ad expired),
            // the state is cleared, a delayed reload starts and the ad is reported unavailable.
            if (!m_rewardAd.isLoaded()){
                State_LoadRewardVideo = State_Load_None;
                loadADRewardVideoThread();
                return false;
            }
            return true;
        }
        else
            return false;
    }

    /**
     * Every call made without a loaded ad also requests a load, so polling this method keeps a
     * request going, limited by the 30-second gate.
     */
    public boolean interstitialEnable() {
        if (State_LoadInterstitial_Static == State_Load_Success)
            {

                if (null != m_interstitialAd && m_interstitialAd.isLoaded()) {
                    return true;
                }else {
                    // Nothing loaded any more (the ad expired): clear the state so the load goes out.
                    State_LoadInterstitial_Static = State_Load_None;
                    loadADInterstitialStatic();
                    return false;
                }
            }
        else
        {
        loadADInterstitialStatic();
        Log.d(TAG, "interstitialEnable false");
        return false;
        }
    }

    /**
     * When no ad is marked loaded, this requests a load instead of showing, and the game gets no
     * callback for the call.
     */
    public void showADRewardVideo() {
        if (State_LoadRewardVideo == State_Load_Success && null != m_rewardAd) {

            m_activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Clears any reward flag left over from an earlier showing, so
                        // onRewardAdClosed grants a reward only if this showing earns one.
                        m_bComplete= false;
                        loadADRewardVideo();

                        if (!m_rewardAd.isLoaded()){
                            Log.d(TAG, "showADRewardVideo is return: " );
                            loadADRewardVideo();
                            return;
                        }

                        m_rewardAd.show(m_activity, m_iRewardAdStatusListener);
                         } catch (Exception e) {
                        Log.e(TAG, "showADRewardVideo error = :", e);
                    }
                }
            });
        } else {
            loadADRewardVideo();
        }
    }

    public int getCountInterstitialDisplay() {
        return Count_InterstitialDisplay;
    }

    public void resume() {
        m_nInterstitialErrorCount = 0;
        m_nRewardVideoErrorCount = 0;
    }

    public void stop() {
    }

    /**
     * Set by onRewarded and read and cleared in onRewardAdClosed; it decides whether the game is
     * told that the video finished.
     */
    boolean m_bComplete=false;

    /**
     * Load callbacks for the rewarded video; onRewardedLoaded is the only place here that sets the
     * reward state to Success.
     */
    RewardAdLoadListener listener = new RewardAdLoadListener() {
        @Override
        public void onRewardedLoaded() {
            Log.d(TAG, "HuaweiADS onRewardedLoaded");
            State_LoadRewardVideo = State_Load_Success;
            m_activity.setGameLogEvent("ad_video_fill");
        }

        @Override
        public void onRewardAdFailedToLoad(int i) {
            Log.d(TAG, "HuaweiADS onRewardAdFailedToLoad  errorCode" + i);

            State_LoadRewardVideo = State_Load_Failed;
            if (m_bDebug)
                return;

            // Shares its counter with onRewardAdFailedToShow, so show failures and load failures
            // together count toward the limit of five.
            ++m_nRewardVideoErrorCount;

            if (m_nRewardVideoErrorCount < 5)
                loadADRewardVideoThread();

        }
    };

    /**
     * Show callbacks for the rewarded video. The game is rewarded only when the ad closes, and
     * only if onRewarded ran during that showing.
     */
    private RewardAdStatusListener m_iRewardAdStatusListener = new RewardAdStatusListener() {

        @Override
        public void onRewarded(Reward reward) {
            m_bComplete=true;
            Log.d(TAG, "HuaweiADS onRewarded: ");
        }//视频广告播放完成，参数reward表示广告激励

        @Override
        public void onRewardAdClosed() {
            Log.d(TAG, "HuaweiADS onRewardAdClosed: ");
            // The state is reset first so that the loadADRewardVideo call below gets past its
            // Success check and requests the next ad.
            State_LoadRewardVideo = State_Load_None;
            if (m_bComplete) {
                m_activity.APIPlayVideoOkJNI();
                m_activity.setGameLogEvent("ad_video_finish");
            }

            m_bComplete= false;
            loadADRewardVideo();
        }

        @Override
        public void onRewardAdFailedToShow(int i) {

            Log.d(TAG, "HuaweiADS onRewardAdFailedToShow: errorCode = " + i);

            State_LoadRewardVideo = State_Load_Failed;

            if (m_bDebug) {
                return;
            }

            // Clearing the object makes InitRewardVideo build a new RewardAd on the next load; in
            // debug mode the old object is kept and no retry is scheduled.
            m_rewardAd = null;
            ++m_nRewardVideoErrorCount;

            if (m_nRewardVideoErrorCount < 5)
                loadADRewardVideoThread();
        }

        @Override
        public void onRewardAdOpened() {
            Log.d(TAG, "HuaweiADS onRewardAdOpened: ");

            m_activity.setGameLogEvent("ad_video_show");
        }    //视频广告开始播放, 记录该事件

    };      }
