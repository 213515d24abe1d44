// Stand-in for the game engine library's activity (the engine's own, not to be had). Its members
// do their plain Android work; the engine's native start-up and rendering are not rebuilt.
package com.dallerel.xqgelib;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

public class XQGEActivity extends Activity {
    private static final String TAG = "xqge";

    /** The running activity, set when it is created. */
    public static XQGEActivity m_myActivity = null;

    private boolean m_bNDKInit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_myActivity = this;
        // The engine is not rebuilt: it counts as started once the activity is created.
        m_bNDKInit = true;
    }

    /** Measures the display cutout once the window is attached and hands its width on. */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowInsets insets = getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        setNotchWidth(cutout == null ? 0 : Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()));
    }

    public void setNotchWidth(final int px) {
    }

    public boolean getNDKIsInit() {
        return m_bNDKInit;
    }

    /** Immersive full screen: status and navigation bars hidden. */
    public void SetHideOSBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void terminateProcess() {
        finish();
        Process.killProcess(Process.myPid());
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void sendEmail(String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(intent);
    }

    public String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceName() {
        return Build.DEVICE;
    }

    public void LOGI(String message) {
        Log.i(TAG, message);
    }
}
