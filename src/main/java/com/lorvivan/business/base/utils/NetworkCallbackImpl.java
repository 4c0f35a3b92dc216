/*
 * Connectivity callback that turns network changes into app-wide EventBus messages. Gaining a
 * network posts an EventMessage with code 99992. Losing one shows a no-network toast through the
 * stored context and posts code 99991. Subscribers tell the two apart only by the code, since
 * neither message carries data. onUnavailable and onCapabilitiesChanged post nothing.
 */
package com.lorvivan.business.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    /**
     * Used only for the toast in onLost.
     */
    public Context context;

    public NetworkCallbackImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        //网络为可用
        EventBus.getDefault().post(new EventMessage(99992, null));
    }



    @Override
    public void onLost(Network network) {
        super.onLost(network);
        //网络不可用的操作
        AppUtils.showToast(context, "没有网络");
        EventBus.getDefault().post(new EventMessage(99991, null));
    }


    @Override
    public void onUnavailable() {
        super.onUnavailable();
    }


    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities
            networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        }

    }


}
