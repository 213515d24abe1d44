// Stand-in for Huawei's HMS SDK, which no registry here serves: the update check answers with no update
// unless a test offers one; an offered update shows a plain dialog.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class AppUpdateClient {
    /** Set by a test: the update that the store offers. */
    public static ApkUpgradeInfo offered = null;

    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
        Intent answer = new Intent();
        if (offered != null)
            answer.putExtra("updatesdk_update_info", offered);
        callBack.onUpdateInfo(answer);
    }

    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context).setMessage("A new version is available.")
                .setCancelable(!forceUpdate).setPositiveButton("Update", null).show();
    }
}
