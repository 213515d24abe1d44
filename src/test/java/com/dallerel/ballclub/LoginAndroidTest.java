/*
 * Drives GameActivity's Huawei sign-in and purchase paths and checks what reaches the game. Pages
 * the activity starts for a result are taken with page(), which checks the request code (3000 for
 * the sign-in page, 2 for the cashier), and are answered with RESULT_OK through answer(). The
 * static switches reset in GameCase choose the SDK's answers: JosAppsClient.refusal for the init,
 * AccountAuthManager.signedIn for silent sign-in, IapClient.paid for payment and
 * AppUpdateClient.offered for an update.
 */
package com.dallerel.ballclub;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosAppsClient;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginAndroidTest extends GameCase {
    private static final String SIGNED_IN = "APIExternUserIdJNI p1";

    private ShadowActivity.IntentForResult page(int requestCode) {
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, page.requestCode);
        return page;
    }

    private void answer(ShadowActivity.IntentForResult page, Intent answer) {
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, answer);
    }

    @Test
    public void initThirdSDKShowsTheFloatWindowWithNoUpdate() {
        activity.initThirdSDK();
        assertTrue(com.huawei.hms.jos.games.Games.getBuoyClient(activity).isFloatWindowShown());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(game().contains("APIUserCancelLogin"));
    }

    @Test
    public void offeredUpdateShowsItsDialog() {
        AppUpdateClient.offered = new ApkUpgradeInfo();
        activity.initThirdSDK();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refusedProtocolQuitsAndOtherRefusalsOnlyCancelLogin() {
        JosAppsClient.refusal = 7002;
        activity.initThirdSDK();
        // An init refused with 7002 cancels the login once, and the game keeps running.
        assertEquals(1, count("APIUserCancelLogin"));
        assertFalse(activity.isFinishing());

        // The failed init is started again by the next sign-in.
        JosAppsClient.refusal = 7401;
        activity.LoginThrid(6);
        // This sign-in adds two cancels, and unlike 7002, the 7401 refusal finishes the activity.
        assertEquals(3, count("APIUserCancelLogin"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void antiAddictionExitQuits() {
        activity.initThirdSDK();
        // antiAddiction holds the listener that the init registered; its exit finishes the
        // activity.
        JosAppsClient.antiAddiction.onExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInPageAnswersThenSilentSignIn() {
        activity.initThirdSDK();
        activity.LoginThrid(6);
        // No one is signed in, so the silent sign-in fails with one cancel before the sign-in page
        // opens.
        assertEquals(Arrays.asList("APIUserCancelLogin"), game());
        answer(page(3000), AccountAuthManager.signInAnswer(new AuthAccount("p1", "Ann")));
        // The account's id, its name and a fixed head-url text follow the page's answer, in that
        // order.
        assertEquals(Arrays.asList("APIUserCancelLogin", SIGNED_IN, "APIExternUserNameJNI Ann",
                "APIExternUserHeadUrlJNI HuaweiLogin:Huawei has no avatar!"), game());

        activity.LoginThrid(6);
        // The second sign-in succeeds without the page: it adds a second id message and no new
        // cancel.
        assertEquals(2, count(SIGNED_IN));
        assertEquals(1, count("APIUserCancelLogin"));
    }

    @Test
    public void signInPageFailuresCancelLogin() {
        activity.LoginThrid(6);
        // An empty answer fails the page; together with the silent failure, that makes two
        // cancels.
        answer(page(3000), new Intent());
        assertEquals(2, count("APIUserCancelLogin"));
        // After the failure the next sign-in starts the init again, and the one after it signs in.
        activity.LoginThrid(6);
        assertEquals(3, count("APIUserCancelLogin"));
        activity.LoginThrid(6);
        // A result carrying status code 2012 also fails the page, adding two cancels; no id ever
        // reaches the game.
        answer(page(3000), new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", "{\"statusCode\": 2012}"));
        assertEquals(5, count("APIUserCancelLogin"));
        assertEquals(0, count("APIExternUserIdJNI"));
    }

    @Test
    public void logoutReachesTheGame() {
        activity.LogoutThrid();
        assertEquals(Arrays.asList("APIExternUserLogoutJNI"), game());
    }

    @Test
    public void buyFailsUnpaidAndDeliversAndConsumesWhenPaid() {
        activity.sendBuyIap(10001);
        ShadowActivity.IntentForResult cashier = page(2);
        // The cashier receives the product name that PayInfo keeps for id 10001.
        assertEquals(PayInfo.getProductNameById(10001), cashier.intent.getStringExtra("productId"));
        answer(cashier, IapClient.cashierAnswer(cashier.intent));
        assertEquals(Arrays.asList("APIBuyFailJNI"), game());

        IapClient.paid = true;
        activity.sendBuyIap(10001);
        cashier = page(2);
        answer(cashier, IapClient.cashierAnswer(cashier.intent));
        // After the earlier fail, the delivery is the second message: the id followed by a
        // 36-character hex-and-dash token.
        assertTrue(game().get(1).matches("APIBuyJNI 10001 [-0-9a-f]{36}"));
        assertOwnedNone();
    }

    private void assertOwnedNone() {
        // This Task completes before it is returned, so the check runs inside
        // addOnSuccessListener; owning nothing means the delivered purchase was consumed.
        new IapClient().obtainOwnedPurchases(new OwnedPurchasesReq())
                .addOnSuccessListener(result -> assertEquals(0, result.getInAppPurchaseDataList().size()));
    }

    @Test
    public void ownedPurchaseIsDeliveredOnceAfterSilentSignIn() {
        IapClient.paid = true;
        activity.sendBuyIap(10002);
        // The page is taken but never answered, so the purchase stays owned without reaching the
        // game.
        Intent lost = page(2).intent;
        IapClient.cashierAnswer(lost);
        // Owned and not consumed: the cashier refuses it again.
        activity.sendBuyIap(10002);
        answer(page(2), IapClient.cashierAnswer(lost));
        assertEquals(Arrays.asList("APIBuyFailJNI"), game());

        AccountAuthManager.signedIn = new AuthAccount("p1", "Ann");
        activity.LoginThrid(6);
        activity.LoginThrid(6);
        // With an account already signed in, each sign-in is silent; across the two sign-ins, the
        // owned purchase is delivered once and consumed.
        assertEquals(1, count("APIBuyJNI 10002 "));
        assertOwnedNone();
    }
}
