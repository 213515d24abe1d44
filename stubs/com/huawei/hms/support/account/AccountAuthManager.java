// Stand-in for Huawei's HMS SDK, which no registry here serves: silent sign-in fails until an account has
// signed in through the sign-in page, whose answer makes it the signed-in one.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AccountAuthResult;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthManager {
    public static final int SIGN_IN_REQUIRED = 2002;
    /** The account signed in on this device; none at first. */
    public static AuthAccount signedIn = null;

    public static AccountAuthManager getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthManager();
    }

    public Task<AuthAccount> silentSignIn() {
        if (signedIn == null)
            return Task.failure(new ApiException(new Status(SIGN_IN_REQUIRED)));
        return Task.success(signedIn);
    }

    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn");
    }

    /** The sign-in page's answer when the player signs in with account. */
    public static Intent signInAnswer(AuthAccount account) {
        signedIn = account;
        return new Intent().putExtra("HUAWEIID_SIGNIN_RESULT", new AccountAuthResult(new Status(0), account).toJson());
    }
}
