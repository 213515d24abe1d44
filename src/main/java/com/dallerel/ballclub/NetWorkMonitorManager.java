package com.dallerel.ballclub;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Watches the device's connectivity for each registered activity and reports the active network's
 * type (ConnectivityManager.TYPE_MOBILE 0, TYPE_WIFI 1, ...) through GameActivity.NetworkState: the
 * current one on registering, then each change. -1 stands for no network.
 */
public class NetWorkMonitorManager extends BroadcastReceiver {
    private static final NetWorkMonitorManager m_instance = new NetWorkMonitorManager();

    private final Set<Activity> m_activities = new HashSet<>();

    public static NetWorkMonitorManager getInstance() {
        return m_instance;
    }

    public void register(Activity activity) {
        if (!m_activities.add(activity))
            return;
        activity.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        onReceive(activity, null);
    }

    public void unregister(Activity activity) {
        if (m_activities.remove(activity))
            activity.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        GameActivity.NetworkState(info != null && info.isConnected() ? info.getType() : -1);
    }
}
