// Stand-in for Huawei's HMS SDK, which no registry here serves: the current player is made from the
// signed-in account; with none signed in the call fails.
package com.huawei.hms.jos.games.player;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.api.client.Status;

public class PlayersClientImpl {
    public Task<Player> getCurrentPlayer() {
        if (AccountAuthManager.signedIn == null)
            return Task.failure(new ApiException(new Status(AccountAuthManager.SIGN_IN_REQUIRED)));
        return Task.success(new Player(AccountAuthManager.signedIn));
    }
}
