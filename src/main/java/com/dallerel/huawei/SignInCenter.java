/*
 * Holds one process-wide slot for the last signed-in Huawei AuthAccount, reached through get() and
 * overwritten by each updateAuthAccount call.
 */
package com.dallerel.huawei;

import com.huawei.hms.support.account.result.AuthAccount;

/**
 * Keeps the Huawei account that signed in last.
 */
public class SignInCenter {
    private static final SignInCenter m_instance = new SignInCenter();

    private AuthAccount m_authAccount = null;

    public static SignInCenter get() {
        return m_instance;
    }

    public void updateAuthAccount(AuthAccount authAccount) {
        m_authAccount = authAccount;
    }
}
