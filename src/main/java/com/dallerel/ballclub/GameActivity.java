/*
 * Hosts the game in an activity that loads the native game library and links it to Java services:
 * login and payment, ads, network state, microphone audio, permissions, and store or web links.
 * Requests come in through the public methods, and results go back through the native API methods
 * declared at the end. onCreate builds the ad and login helpers, and every later lifecycle
 * callback and request depends on them. A static reference to the current instance lets the static
 * NetworkState reach native code. Microphone capture runs on its own thread, which is closed
 * whenever the activity pauses.
 */
package com.dallerel.ballclub;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dallerel.xqgelib.XQGEActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GameActivity extends XQGEActivity {
    static {
        // Runs once when the class is first loaded, so the library is linked before any native
        // method below can be called. If the library is missing, loading fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("game");
    }

    private final String m_sAPPUrl="https://play.google.com/store/apps/details?id=eight.ball.blitz.pool.billiards.free.android";
    private final String m_sChannel ="HuaWeiPlay";
    private final String m_strPrivacyURL = "https://studio.example/privacy_cn.html";
    private final String m_strAgreementURL = "https://studio.example/agreement_cn.html";

    private AudioRecordThread m_audio = null;
    private boolean m_bOpenAudio = false;

    /**
     * Starts at -1 so the first real network type always differs and gets forwarded.
     */
    private static int m_nNetState = -1;
    private static int m_nPayType;
    private static String m_sOrderId = "";
    public static final boolean GAME_DEBUG = false;

    private String mPayProductName = "";
    private static final String TAG = "xqge_culb";

    /**
     * Set in onCreate and read by the static NetworkState, which has no instance of its own.
     */
    private static GameActivity m_myGameActivity = null;

    private MopubAndroid m_adSDK = null;
    private LoginAndroid m_loginSDK = null;

    public GameActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before the helpers and the network monitor get the instance, so any callback
        // into NetworkState already finds it.
        m_myGameActivity = this;
        SetHideOSBar();

        Log.i( TAG, "onCreate: " );

        m_adSDK = new MopubAndroid();
        m_adSDK.init(m_myGameActivity, GAME_DEBUG);

        m_loginSDK = new LoginAndroid();
        m_loginSDK.init(m_myGameActivity, GAME_DEBUG);

        NetWorkMonitorManager.getInstance().register(m_myGameActivity);
    }

    public void initThirdSDK() {
        Log.i(TAG, "initThirdSDK begin" );

        m_loginSDK.initThirdSDK();
        m_adSDK.initAdSDK();

        initAdjust();

        Log.i(TAG, "initThirdSDK end" );
    }

    // lifecycle management with AD SDK

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        m_loginSDK.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume: " );

        // Registered again on each resume because onPause unregisters it.
        NetWorkMonitorManager.getInstance().register(m_myGameActivity);
        m_adSDK.onResume();
        m_loginSDK.onResume();

        super.onResume();
    }

    @Override
    public void onPause() {
        Log.i(TAG, "onPause: " );

        // Stops capture and frees the microphone whenever the activity leaves the foreground.
        // toOpenAudio must be called again to restart it.
        toCloseAudio();
        NetWorkMonitorManager.getInstance().unregister(m_myGameActivity);
        m_adSDK.onPause();
        m_loginSDK.onPause();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: " );

        NetWorkMonitorManager.getInstance().unregister(m_myGameActivity);
        m_adSDK.onDestroy();
        m_loginSDK.onDestroy();

        super.onDestroy();
    }

    /**
     * 退出游戏
     */
    public void quitGame() {
        try {
            terminateProcess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean toOpenAudio(){
        Log.i("myaudio","toOpenAudio");
        // Returns false when capture is already running, so a repeated call never starts a second
        // thread.
        if(m_bOpenAudio)
            return false;

        if(m_audio == null) {
            // A Thread can be started only once. toCloseAudio drops the reference, so each open
            // after a close builds and starts a fresh thread.
            m_audio = new AudioRecordThread();
            m_audio.init(this);
        }
        m_audio.start();

        m_bOpenAudio = true;

        return true;
    }

    public void toCloseAudio(){
        Log.i("myaudio","toCloseAudio");
        if(!m_bOpenAudio)
            return;
        if(m_audio != null) {
            try {
                // myStop clears the run flag and releases the shared recorder under its lock.
                // interrupt is a further signal to the thread, whose loop ends after its current
                // read.
                m_audio.myStop();
                m_audio.interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The open flag is cleared only when a thread existed. The reference is then nulled so
            // the next open creates a new one.
            m_bOpenAudio = false;
        }
        m_audio = null;
    }

    public boolean checkIMEIPremission( ){

        Log.i("myaudio","checkAudioPremission");

        // Returns true only when the permission is already held. Otherwise it asks for it with
        // request code 1 and returns false, so the caller has to try again after the user answers.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            Log.i("myaudio","申请权限");
            return false;
        }


        return true;
    }

    public boolean checkAudioPremission( ){

        Log.i("myaudio","checkAudioPremission");

        if(ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            Log.i("myaudio","申请权限");
            return false;
        }


        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){

        // The audio and phone-state checks both use request code 1, so this branch runs for either
        // request. It only logs a grant before passing the result to the superclass.
        if(requestCode == 1){
            Log.i("myaudio","录音权限回调:"+grantResults);

            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Log.i("myaudio","录音权限回调:toOpenAudio");
            }
        }

        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }


    public void sendBuyIap(int id){
        // Any exception from the purchase call is reported to native code as a failed purchase.
        try {
            m_loginSDK.payThird(id);
        }
        catch(Exception e){
            Log.e("xqge_culb","sendBuyIap",e);
            APIBuyFailJNI();
        }
    }

    public void LoginThrid(int accountType){
        Log.i(TAG,"第三方平台登录");

        try {
            m_loginSDK.LoginThrid(accountType);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public void LogoutThrid(){
        try {
            APIExternUserLogoutJNI();
        }
        catch(Exception e){
            Log.e("xqge_culb","登出出现异常",e);
        }
    }




    private void addGABusiness(final String orderId, final String itemType, final int amount, final String itemId) {
    }

    private void getFacebookBase64() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Hashes each signing certificate with the SHA digest and logs it as Base64, one line
            // per signature. Lookup failures are ignored.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i(TAG, "KeyHash=" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }
    }

    public static boolean IsSubscription( int productId ) {
        // True only for product ids 10124 and 10125.
        return productId == 10124 || productId == 10125;
    }

    public String getVersionName(Context context)// 获取版本号
    {
        PackageManager packageManager = context.getPackageManager();

        String versionName = "";

        PackageInfo packInfo = null;
        try {
            // If the package cannot be found, the error is logged and the empty string is
            // returned.
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getVersionName", e);
        }

        return versionName;
    }

    private void getOAID() {
    }

    private void getIMEI() {
    }

    private void initGameAnalytics() {
    }



    /**
     * setGABusiness   游戏运营打点
     *
     * @param loadID ：订单号
     * @param webRet ：未使用
     * @param money  ： money
     * @param payType  ： 该道具的创建类型
     */
    final int PAY_TYPE_MONEY=1;
    final int PAY_TYPE_GOLD=2;
    final int PAY_TYPE_FIRST=3;
    final int PAY_TYPE_GIFT=7;
    /**
     * Builds the order id as a decimal string, for example 42 becomes "42". It maps the pay type
     * to an item type: 1 becomes "Money", 2 "Coin", 3 "FirstCharge", 7 "GiftPacks", and any other
     * value leaves it empty. The product name set earlier through setGABusinessName is passed as
     * the item id, and webRet is not read. The method always returns 1.
     */
    public int setGABusiness(int loadID,int webRet,int money,int payType)
    {
        String orderId =loadID+"";
        String itemType="";
        if(payType==PAY_TYPE_MONEY){
            itemType="Money";
        }
        else if(payType==PAY_TYPE_GOLD) {
            itemType="Coin";
        }
        else if (payType==PAY_TYPE_FIRST){
            itemType="FirstCharge";
        }else if(payType==PAY_TYPE_GIFT){
            itemType="GiftPacks";
        }

        addGABusiness(orderId,itemType,money,mPayProductName);

        return 1;
    }

    private void initFacebookShare() {
    }

    public boolean shareUrlToFacebook(final String sUrl) {
        return false;
    }

    public void shareToFacebook(final String sImgPath) {
    }

    public void adjustLogEvent(final String sInfo){
    }

    public void adjustLogEvent2(final String sInfo, final int valueNumber){
    }

    private void initAdjust() {
    }

    public void RestorePurchase(){}

    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            // An empty or null package name opens nothing.
            if (TextUtils.isEmpty(appPkg))
                return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With a store package given, the intent is limited to that store app. Without one,
            // any app that handles market links may open it.
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            // The flag is needed because the context passed in may not be an activity. Exceptions,
            // such as no app to handle the link, are only printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void goStoreComment(){
        Log.i(TAG,"goStoreComment: ");
        launchAppDetail(m_myActivity, "eight.ball.blitz.pool.billiards.free.cn.huawei", "com.huawei.appmarket");
    }

    public void addPushMessage(String message) {
    }

    public void goToPrivacy(){
        openUrl(m_strPrivacyURL);
    }

    public void goToAgreement(){
        openUrl(m_strAgreementURL);
    }

    public void contactus(){
        String body = "Club 8Ball\n\n";
        // The subject carries the app version, device model, OS version and device name, so each
        // report identifies its build and device.
        sendEmail("support@studio.example", "8 Ball Blitz feedback(" + getAppVersion() + "," + getDeviceModel() + ",Android OS " + getOSVersion() + "," + getDeviceName() + ")",body);
    }


    public static void NetworkState(int netType )
    {
        // Forwards only a changed type and only after native code is initialized. Before that, the
        // state is not recorded, so the next call still sends it. For the calls 1, 1, 2 the native
        // side receives 1 and then 2.
        if(netType != m_nNetState && m_myGameActivity!=null && m_myGameActivity.getNDKIsInit()){
            m_nNetState = netType;
            m_myGameActivity.APINetworkStateJNI(netType);
        }
    }


    public native void APICloseAdJNI();


    @Override
    public  void setNotchWidth(final int px){
        try{
            // Widths that arrive before native initialization are dropped, not queued.
            if(getNDKIsInit())
                APISetNotchWidthJNI(px);
        }
        catch(Exception e){
            Log.e(TAG,"setNotchWidth",e);
        }
    }

    public native void APISetNotchWidthJNI(int px);



    public boolean canShowAD(){
        LOGI( "canShowAD" );
        // Asks the ad helper whether an interstitial is ready. loadAd and showAD only start the
        // request and always return true, whatever the outcome.
        return m_adSDK.interstitialEnable();
    }

    public boolean loadAd(){
        LOGI( "loadAd" );
        m_adSDK.loadADInterstitialStatic();
        return  true;
    }

    public boolean showAD(){
        LOGI( "showAD" );
        m_adSDK.showADInterstitial();
        return true;
    }

    public boolean canPlayVideo(){
        LOGI( "canPlayVideo" );
        boolean isTrue = m_adSDK.rewardVideoEnable();
        Log.i(TAG, "playVideo: is " + isTrue );
        return isTrue;
    }

    public boolean loadVideo(){
        LOGI( "loadVideo" );

        m_adSDK.loadADRewardVideo();

        return  true;
    }

    public void testAd(final String strCommand){
        LOGI( "testAd" );
    }

    public void testVideo(final String strCommand){
        LOGI( "testVideo" );
    }

    public void playVideo(){
        LOGI("playVideo");
        m_adSDK.showADRewardVideo();
    }

    public void stopAD(){
        LOGI( "stopAD" );
    }

    public void setGABusinessName(String name){
        // Remembered for the next setGABusiness call, so it must be set before that call or a
        // previous or empty name is used.
        mPayProductName = name;
    }

    public void setGameLogEvent(String eventID )
    {
    }

    public void setGameLogEvent2( String sEvent, String sName)
    {
    }


    /**
     * Native entry points resolved from the library loaded in the static block. The static ones
     * can be called without an instance, while the others need the activity. APIInputAudioJNI
     * receives each trimmed microphone buffer from the capture thread.
     */
    public static native void APIGetPayOrder(int userId, int priceId);
    public static native void APIGetExterAccountType(int error);

    public static native void APIBuyFailJNI();
    public static native void APIBuyJNI(int resultId, String orderId);

    public static native void APIExternUserInfoJNI(String UserId, String UserName, String szHeadUlr);
    public static native void APIUserCancelLogin();


    public native void APIExternUserIdJNI(String UserId);
    public native void APIExternUserHeadUrlJNI(String szHeadUlr);
    public native void APIExternUserNameJNI(String UserName);

    //登出
    public native void APIExternUserLogoutJNI();

    public native void APINetworkStateJNI(int netType );

    public native void APIInputAudioJNI(byte[] pData);

    public static native void APISetBuyErrorCode(int resultId);
    public native void APIAntiLoginJNI(boolean bIsAdult);

    /**
     * Fixed values set at construction, returned unchanged on every call.
     */
    public String getAppStoreUrl() {
        return m_sAPPUrl;
    }




    public String getChannel() {
        return  m_sChannel;
    }

    public native void APIAntiRegistJNI(boolean isth, String age);

    public native void APILoadVideoFail(String reason);
    public native void APIStartPlayVideoJNI();
    public native void APIPlayVideoOkJNI();


}
