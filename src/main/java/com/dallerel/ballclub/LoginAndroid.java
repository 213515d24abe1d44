/*
 * Connects the game activity to Huawei Mobile Services for game sign-in, the float window, app
 * update checks and consumable in-app purchases. Sign-in progress is held in Cur_Login_State,
 * which the asynchronous success and failure callbacks rewrite and which decides whether the float
 * window shows and whether LoginThrid signs in or restarts initialisation. init must run first,
 * because it stores the activity that every later call uses. The hosting activity is expected to
 * forward onActivityResult, onResume, onPause and onDestroy here. Purchases reach the game through
 * GameActivity's JNI hooks and are then consumed, and checkThirdOrder re-delivers owned purchases
 * after each sign-in.
 */
package com.dallerel.ballclub;

import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.jos.AntiAddictionCallback;
import com.huawei.hms.jos.AppParams;
import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.Games;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.request.AccountAuthParamsHelper;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.game.HuaweiGame;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.dallerel.huawei.SignInCenter;

import java.io.Serializable;

import org.json.JSONException;

//! JOS Games框架下的帐号认证业务示例
public class LoginAndroid implements
        HuaweiApiClient.ConnectionCallbacks,
        HuaweiApiClient.OnConnectionFailedListener{

    private static final int SIGN_IN_INTENT = 1 ;
    /**
     * Holds this same object; init passes it to the API client builder as both the connection
     * callback and the connection-failure listener.
     */
    private LoginAndroid m_LoginAndSDK = null;
    private GameActivity  m_activity = null;
    public static final String TAG = "LoginSDK";
    /**
     * Sign-in states stored in Cur_Login_State. checkCurLoginState depends on Ing (1) and Success
     * (2) being adjacent values, so renumbering them changes when the float window shows.
     */
    private static final int Login_State_None = 0 ;
    private static final int Login_State_Ing = 1 ;
    private static final int Login_State_Success = 2 ;
    private static final int Login_State_Failed  = 3 ;
    /**
     * Used as the startActivityForResult request code for the purchase screen, not as an outcome.
     * onActivityResult routes both 2 and 3 to onHuaweiPayResult, so these values must stay
     * different from the sign-in request code 3000.
     */
    private static final int HUA_PAY_SUCCESS  = 2 ;
    private static final int HUA_PAY_FALIED   = 3 ;
    /**
     * Written from several asynchronous callbacks. Ing also blocks initAccountAuthParams from
     * starting again, and Failed makes LoginThrid restart initialisation instead of signing in.
     */
    private int Cur_Login_State = Login_State_None ;

    /**
     * Connected in init, reconnected in onConnectionSuspended and disconnected in onDestroy.
     */
    protected HuaweiApiClient client;


    /**
     * isDebug is not read. The client is built with the game API and this object as its callbacks,
     * then connected right away.
     */
    public void init(GameActivity activity , boolean isDebug ) {
        m_activity = activity ;
        m_LoginAndSDK = this ;
        // 初始化登录客户端
        client = new HuaweiApiClient.Builder(m_activity)
                .addApi(HuaweiGame.GAME_API)
                .addConnectionCallbacks(m_LoginAndSDK)
                .addOnConnectionFailedListener(m_LoginAndSDK)
                .build();

        // 连接到服务器
        client.connect(m_activity);
    }
    /**
     * Runs the game-service initialisation. It needs init to have stored the activity.
     */
    public void initThirdSDK() {
        initAccountAuthParams();
    }

    public void showFloatWindow(){
        Log.i(TAG, "game showFloatWindow");
        // The window is shown only in the Ing or Success state. In None or Failed this returns
        // without showing it.
        if(!checkCurLoginState())return ;
        Games.getBuoyClient(m_activity).showFloatWindow();
    }
    public void hideFloatWindow(){
        Log.i(TAG, "game hideFloatWindow");
        // Hiding is unconditional, unlike showFloatWindow.
        Games.getBuoyClient(m_activity).hideFloatWindow();
    }


    // 更新SDK,Games初始化
    void initAccountAuthParams() {
        // Returning while Ing stops a second initialisation from starting. getCurrentPlayer also
        // sets Ing after it succeeds, so later calls made in that state return here too.
        if(Cur_Login_State == Login_State_Ing)return ;
        Cur_Login_State = Login_State_Ing ;
        AccountAuthParams authParams = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME;
        // Initialises the game service with an anti-addiction callback. When that callback fires
        // onExit, the game is quit through the activity.
        JosApps.getJosAppsClient(m_activity).init(new AppParams(authParams, new AntiAddictionCallback() {
            // 防沉迷阻断回调示例
            @Override
            public void onExit() {
                // 需要开发者主动退出游戏
                m_activity.quitGame();
            }
        }))
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Log.d(TAG, "initAccountAuthParams success");
                        // The state is Failed here only if a sign-in or player lookup failed while
                        // this initialisation was still pending. LoginThrid then sees Failed,
                        // reports a cancel and calls initAccountAuthParams again, which sets Ing
                        // and starts a new initialisation instead of signing in.
                        if(Cur_Login_State == Login_State_Failed) //如果之前登录失败,初始化完成时重新激活登录流程
                        {
                            LoginThrid(6);
                        }
                        // The state is normally still Ing from the start of this method, so the
                        // window is shown.
                        showFloatWindow();
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only ApiException failures change the state. Any other exception leaves it at
                // Ing, which keeps later calls to this method blocked.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    Log.d(TAG, "initAccountAuthParams falied e = " + e);
                    // 7401 is the code the log names as the user rejecting the protocol. After
                    // quitGame the following lines still run, so the cancel is reported and the
                    // state becomes Failed.
                    if(apiException.getStatusCode() == 7401)
                    {
                        Log.d(TAG, "initAccountAuthParams has reject the protocol");
                        //此处表示协议不同意,结束游戏
                        m_activity.quitGame();
                    }
                    GameActivity.APIUserCancelLogin();
                    Cur_Login_State = Login_State_Failed ;
                }
            }
        });
        // The update check starts right after the initialisation request, without waiting for its
        // result.
        checkUpdate();
    }


    /**
     *  检查更新
     */
    public void checkUpdate() {
        // 检查更新插件
        Log.d("LoginSDK", "Huawei: checkAppUpdate ");
        // The result arrives in the callback. Only onUpdateInfo acts on it.
        JosApps.getAppUpdateClient(m_activity).checkAppUpdate(m_activity, new CheckUpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                // 检查更新鉴权流程，正常回响应的话，intent为response数据。
                if (intent != null) {
                    // The update data is read from the intent extra under this key. Only an
                    // ApkUpgradeInfo value leads to the update dialog.
                    Serializable info = intent.getSerializableExtra("updatesdk_update_info");
                    // info的结果对象解析可参考文档。
                    if (info instanceof ApkUpgradeInfo) {
                        Log.d("LoginSDK", "Huawei: check update success ");
                        //客户端弹出更新提示框，提示用户更新。
                        JosApps.getAppUpdateClient(m_activity).showUpdateDialog(m_activity, (ApkUpgradeInfo) info, false);
                    } else {
                        Log.d("LoginSDK", "Huawei: check update failed ");
                    }
                }
            }

            // Install info and store error callbacks are ignored.
            @Override
            public void onMarketInstallInfo(Intent intent) {

            }

            @Override
            public void onMarketStoreError(int i) {

            }

            @Override
            public void onUpdateStoreError(int i) {

            }
        });
    }

    /**
     * Dispatches on the current state. Failed reports a cancel and restarts initialisation without
     * signing in, and Success does nothing. None and Ing try a silent sign-in first, and if it
     * fails they open the sign-in screen. nLoginType is not read.
     */
    public void LoginThrid(int nLoginType) {
        if(Cur_Login_State == Login_State_Failed)
        {
            GameActivity.APIUserCancelLogin();
            initAccountAuthParams();
            return ;
        }
        if(Cur_Login_State == Login_State_Success)
        {
            return ;
        }
        // 先尝试静默登录,失败时再拉起登录界面
        Task<AuthAccount> task = AccountAuthManager.getService(m_activity, getHuaweiIdParams()).silentSignIn();
        // On success the account is stored in SignInCenter first, then the player lookup and the
        // owned-order check start. Both run asynchronously and are not ordered against each other.
        task.addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
            @Override
            public void onSuccess(AuthAccount authAccount) {
                // 成功回调
                Log.d(TAG, "signIn success display = :"+authAccount.getDisplayName());
                Cur_Login_State = Login_State_Success ;
                SignInCenter.get().updateAuthAccount(authAccount);
                getCurrentPlayer();
                checkThirdOrder();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    Log.d(TAG, "signIn failed = :"+apiException.getStatusCode());
                    // The state is set to Failed and a cancel is reported before the screen opens.
                    // Request code 3000 sends the screen's result to handleSignInResult through
                    // onActivityResult.
                    Cur_Login_State = Login_State_Failed ;
                    GameActivity.APIUserCancelLogin();
                    Intent intent = AccountAuthManager.getService(m_activity, getHuaweiIdParams()).getSignInIntent();
                    m_activity.startActivityForResult(intent,3000);
                }
            }
        });
    }


    /**
     * Builds new parameters from the default game request on every call. Silent sign-in and the
     * sign-in intent both use them.
     */
    public AccountAuthParams getHuaweiIdParams() {
        AccountAuthParamsHelper authParamsHelper = new AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM_GAME);
        return authParamsHelper.createParams();
    }

    /**
     * PayInfo maps the game's numeric product id to the store product name. Price type 0 marks a
     * consumable, matching the owned-purchase query in checkThirdOrder.
     */
    public void payThird(int nProductID){
        String strProductId = PayInfo.getProductNameById(nProductID) ;
        Log.d(TAG, "payThird: begin" );
        PurchaseIntentReq req = new PurchaseIntentReq();
        Log.d(TAG, "HuaweiPay strProductId: " +strProductId );
// 消耗性商品ID
        req.setProductId(strProductId);
// 商品的价格类型, 0: 消耗型商品
        req.setPriceType(0);
// 支付载荷，在支付成功后会由华为支付系统原样返回给应用
        req.setDeveloperPayload("test");

        // The request runs asynchronously. The purchase screen is launched from the success
        // callback.
        Task<PurchaseIntentResult> task = Iap.getIapClient(m_activity).createPurchaseIntent(req);
        task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
            @Override
            public void onSuccess(PurchaseIntentResult result) {
                // 支付响应
                Status status = result.getStatus();
                // With no resolution nothing is launched and no buy result reaches the game. The
                // screen is launched on the static GameActivity.m_myActivity, so that activity's
                // onActivityResult must forward here.
                if (status.hasResolution()) {
                    try {
                        // 调用方案通过 activity 的onActivityResult 回调函数接收支付结果
                        Log.d(TAG, "HuaweiPay onSuccess: " +strProductId );
                        status.startResolutionForResult(GameActivity.m_myActivity, HUA_PAY_SUCCESS);

                    } catch (IntentSender.SendIntentException exp) {
                    }
                }
            }

        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException)e;
                    Status status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                }
            }
        });
    }

    /**
     * 登录回调处理
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "HuaweiLogin:onActivityResult: " + requestCode);
        // 3000 is the sign-in screen, and the two pay codes are the purchase screen. Other codes
        // are only logged.
        switch (requestCode) {
            case 3000:
            {
                handleSignInResult(data);
                return ;
            }
            // Both codes go to the same handler. The outcome comes from the parsed purchase info,
            // not from which request code arrived.
            case HUA_PAY_SUCCESS:
            case HUA_PAY_FALIED:{
                Log.e(TAG, "Pay requestCode in onActivityResult");
                onHuaweiPayResult(requestCode, resultCode, data);
                return ;
            }


            default:
                Log.e(TAG, "unknown requestCode in onActivityResult");
        }
    }


    /**
     * 处理登录返回结果
     *
     * @param data intent数据
     */
    private void handleSignInResult(Intent data) {
        // The sign-in screen opens only after the silent sign-in set Failed, so returning here
        // leaves the state at Failed.
        if (data == null) {
            Log.d(TAG, "signIn inetnt is null");
            return;
        }
        String jsonSignInResult = data.getStringExtra("HUAWEIID_SIGNIN_RESULT");
        // A missing or empty result string counts as a failed sign-in and is reported to the game
        // as a cancel.
        if (TextUtils.isEmpty(jsonSignInResult)) {
            Log.d(TAG, "SignIn result is empty");
            Cur_Login_State = Login_State_Failed ;
            GameActivity.APIUserCancelLogin();
        } else {
            try {
                AccountAuthResult signInResult = new AccountAuthResult().fromJson(jsonSignInResult);
                // Status code 0 is taken as success. The state is not changed here, so it stays
                // Failed until getCurrentPlayer succeeds and sets Ing.
                if (0 == signInResult.getStatus().getStatusCode()) {
                    Log.d(TAG, "Sign in success" + signInResult.toJson());
                    // 登录成功，获取user info
                    SignInCenter.get().updateAuthAccount(signInResult.getAccount());
                    getCurrentPlayer();
                    checkThirdOrder();

                } else {
                    Log.d(TAG, "Sign in failed: " + signInResult.toJson());
                    Cur_Login_State = Login_State_Failed ;
                    GameActivity.APIUserCancelLogin();
                }
            } catch (JSONException e) {
                // A malformed result is only logged, and the state is left as it was.
                Log.d(TAG, "Failed to convert json from signInResult " + e.toString());
            }
        }
    }



    /**
     * 获取当前用户信息
     */
    public void getCurrentPlayer() {
        // 调用 getCurrentPlayer 接口获取用户信息
        Task<Player> task = Games.getPlayersClient(m_activity).getCurrentPlayer();
        // The player id and display name go to the game. The avatar slot gets a fixed text because
        // no URL is requested. The state then becomes Ing, which lets the float window show and
        // lets LoginThrid sign in silently again.
        task.addOnSuccessListener(new OnSuccessListener<Player>() {
            @Override
            public void onSuccess(Player player) {
                // process player
                Log.d(TAG, "getCurrentPlayer Result " + player.toString());
                Log.i(TAG, "HuaweiLogin:getPlayerInfo Success, player info: " + player.toString());
                m_activity.APIExternUserIdJNI(player.getPlayerId());
                m_activity.APIExternUserNameJNI(player.getDisplayName());
                m_activity.APIExternUserHeadUrlJNI("HuaweiLogin:Huawei has no avatar!");
                Cur_Login_State = Login_State_Ing ;
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    String result = "rtnCode:" + apiException.getStatusCode();
                    // 返回结果描述
                    Log.d(TAG, "getCurrentPlayer failed Result " + result);
                    // The state is set to Failed and initialisation restarts right away. Because
                    // initAccountAuthParams resets the state to Ing, its success callback only
                    // shows the float window.
                    Cur_Login_State = Login_State_Failed ;
                    initAccountAuthParams();

                }
            }
        });

    }

    /**
     * Only ORDER_STATE_SUCCESS delivers the product. Every other return code calls APIBuyFailJNI,
     * including an already-owned product. That owned item can be delivered later by
     * checkThirdOrder if the owned list reports it with purchaseState 0.
     */
    private void onHuaweiPayResult(int requestCode, int resultCode, Intent data){


        PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(m_activity).parsePurchaseResultInfoFromIntent(data);
        switch (purchaseResultInfo.getReturnCode()) {
            case OrderStatusCode.ORDER_STATE_SUCCESS:
                String inAppPurchaseData = purchaseResultInfo.getInAppPurchaseData();
                Log.d(TAG, "HuaweiPay: " +"onHuaweiPayResult: "+inAppPurchaseData);
                GetTokenData(inAppPurchaseData);
                break;
            case OrderStatusCode.ORDER_STATE_CANCEL:
                // User cancels payment.
                Log.d(TAG, "onHuaweiPayResult: " +"User cancel payment");
                GameActivity.APIBuyFailJNI();
                break;
            case OrderStatusCode.ORDER_PRODUCT_OWNED:
                // check if there exists undelivered products.
                Log.d(TAG, "onHuaweiPayResult: " +"to check if there exists undelivered products" );
                GameActivity.APIBuyFailJNI();
                break;
            case OrderStatusCode.ORDER_STATE_FAILED:
                Log.d(TAG, "onHuaweiPayResult: " +"OrderStatusCode.ORDER_STATE_FAILED");
                GameActivity.APIBuyFailJNI();
                break;
            default:
                Log.d(TAG, "onHuaweiPayResult: " +"error"+purchaseResultInfo.getReturnCode());
                GameActivity.APIBuyFailJNI();
                break;
        }

    }

    /**
     * Parses the purchase JSON, maps the store product name back to the game's numeric id and
     * passes it with the token to the game. Only after that does it consume the token. If the JSON
     * does not parse, nothing is delivered and nothing is consumed.
     */
    private void GetTokenData(String Data)
    {
        String productId = null;
        String purchaseToken = null;
        try
        {
            InAppPurchaseData data  = new InAppPurchaseData(Data);
            purchaseToken = data.getPurchaseToken();
            productId = data.getProductId();
            int nProductID = PayInfo.getProductIdByName(productId);
            Log.d(TAG, "HuaweiPay checkThirdOrder and nOrderId is: " + nProductID );
            GameActivity.APIBuyJNI(nProductID,purchaseToken);
            resetThirdOrder(purchaseToken);
        } catch (JSONException e)
        {

        }

    }

    /**
     * Consuming the token removes the purchase from the owned list. If it fails, the purchase
     * stays owned and checkThirdOrder reports the same token again after a later sign-in.
     */
    public void resetThirdOrder(String purchaseToken) {
        Log.d(TAG, "HuaweiPay: " + "Enter thirdOrderState ");
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        req.setPurchaseToken(purchaseToken);
        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(m_activity).consumeOwnedPurchase(req);
        task.addOnSuccessListener(new OnSuccessListener<ConsumeOwnedPurchaseResult>() {
            @Override
            public void onSuccess(ConsumeOwnedPurchaseResult consumeOwnedPurchaseResult) {
                Log.d(TAG, "HuaweiPay: " + "change thirdOrderState onSuccess!");
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                } else{
                    Log.d(TAG, "HuaweiPay: " + "change thirdOrderState faile!");
                }
            }
        });
    }


    /**
     * Queries owned consumables, matching price type 0 in payThird, and delivers and consumes each
     * one, as GetTokenData does for a fresh purchase.
     */
    public int checkThirdOrder() {
        //进行查询
        Log.d(TAG, "HuaweiPay checkThirdOrder ");

        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
// priceType 0: 消耗型商品；1: 非消耗型商品；2: 订阅型商品
        ownedPurchasesReq.setPriceType(0);
        Task<OwnedPurchasesResult> task = Iap.getIapClient(m_activity).obtainOwnedPurchases(ownedPurchasesReq);
        task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                // Obtain the order information.
                Log.d(TAG, "HuaweiPay checkThirdOrder and result is: " + result);
                // A null result or list skips the loop. The signature list is read at the same
                // index as the data list.
                if (result != null && result.getInAppPurchaseDataList() != null) {
                    for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                        String inAppPurchaseData = result.getInAppPurchaseDataList().get(i);
                        String inAppSignature = result.getInAppSignature().get(i);

                        try {
                            InAppPurchaseData inAppPurchaseDataBean = new InAppPurchaseData(inAppPurchaseData);
                            int purchaseState = inAppPurchaseDataBean.getPurchaseState();
                            Log.d(TAG, "HuaweiPay checkThirdOrder and purchaseState is: " + purchaseState);
                            // Only entries with purchaseState 0 are delivered and consumed.
                            // Entries with any other state, or ones whose JSON fails to parse, are
                            // left untouched.
                            if (purchaseState == 0) {
                                String purchaseToken = inAppPurchaseDataBean.getPurchaseToken();
                                String productId = inAppPurchaseDataBean.getProductId();
                                int nProductID = PayInfo.getProductIdByName(productId);
                                m_activity.APIBuyJNI(nProductID,purchaseToken);
                                resetThirdOrder(purchaseToken);
                            }

                        } catch (JSONException e) {

                        }

                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    int returnCode = apiException.getStatusCode();
                }
            }
        });
        // Returns 0 at once, before the query completes, so the return value never reflects what
        // the query found.
        return 0;
    }



    /**
     * Showing is still gated by the login state, so resuming before sign-in or after a failure
     * leaves the window hidden.
     */
    public void onResume() {
        Log.d(TAG, "SDK onResume");
        showFloatWindow();
    }

    public void onPause() {

        Log.d(TAG, "SDK onPause");
        hideFloatWindow();

    }


    /**
     * Only the API client is disconnected. The login state is not reset.
     */
    public void onDestroy() {
        Log.d(TAG, "SDK onDestroy");
        client.disconnect();
    }


    public void stop() {
    }

    @Override
    public void onConnected() {
        Log.d(TAG, "HuaweiApiClient 连接成功");
    }

    /**
     * onConnectionSuspended
     *
     * @param cause int
     */
    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnects right away with the stored activity, with no limit on retries.
        Log.d(TAG, "HuaweiApiClient Disconnected!");
        client.connect(m_activity);
    }

    /**
     * Connection failures are ignored and not retried, unlike suspensions.
     */
    @Override
    public void onConnectionFailed(
            ConnectionResult connectionResult) {

    }

    /**
     * Returns true for Ing (1) and Success (2). For example, None (0) and Failed (3) give false.
     */
    private boolean checkCurLoginState(){
        return Cur_Login_State >= Login_State_Ing && Cur_Login_State <= Login_State_Success;
    }
}
