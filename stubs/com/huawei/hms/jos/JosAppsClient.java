// Stand-in for Huawei's HMS SDK, which no registry here serves: JOS init succeeds unless a test refuses it.
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class JosAppsClient {
    /** Set by a test: a non-zero status fails init with it (7401: the player refused the protocol). */
    public static int refusal = 0;
    /** The anti-addiction callback of the last init: ending play calls its onExit. */
    public static AntiAddictionCallback antiAddiction = null;

    public Task<Void> init(AppParams params) {
        antiAddiction = params.getAntiAddictionCallback();
        if (refusal != 0)
            return Task.failure(new ApiException(new Status(refusal)));
        return Task.success(null);
    }
}
