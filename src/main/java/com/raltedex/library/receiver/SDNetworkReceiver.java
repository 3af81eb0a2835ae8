/*
 * Listens for connectivity broadcasts and passes the current network type to an overridable hook.
 * The static helpers classify the active network as none, Wi-Fi or mobile and can be used without
 * a receiver instance.
 */
package com.raltedex.library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化广播，onReceive后回调onNetworkChanged
 */
public class SDNetworkReceiver extends BroadcastReceiver {

    public enum NetworkType {
        None, Mobile, Wifi
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            onNetworkChanged(getNetworkType(context));
        }
    }

    /**
     * Subclasses override this hook; the default does nothing.
     */
    protected void onNetworkChanged(NetworkType type) {
    }

    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no network.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as None.
        if (info == null || !info.isConnected()) {
            return NetworkType.None;
        }
        // Every connected type other than Wi-Fi, for example Ethernet, is reported as Mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.Wifi : NetworkType.Mobile;
    }

    public static boolean isNetworkConnected(Context context) {
        return getNetworkType(context) != NetworkType.None;
    }
}
