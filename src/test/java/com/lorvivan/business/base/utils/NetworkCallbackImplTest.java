/*
 * Checks that the app registers exactly one NetworkCallbackImpl at startup. Losing the network
 * shows a "没有网络" toast and posts EventMessage code 99991, and getting it back posts 99992. The
 * test subscribes itself to the default EventBus to collect the codes in order.
 */
package com.lorvivan.business.base.utils;

import static cn.gov.melnevia.nepsp.TestSupport.toastShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import org.robolectric.RuntimeEnvironment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

/**
 * The app, as started, hears a network go and come back and tells the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkCallbackImplTest {
    /**
     * Codes in the order they were posted.
     */
    private final List<Integer> codes = new ArrayList<>();

    /**
     * MAIN mode delivers at once when the post comes from the main thread, as it does here. The
     * list is therefore filled before the assertion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        codes.add(message.getCode());
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering keeps this test instance off the shared default bus after the test.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void lossAndReturnArePosted() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A copy of the callbacks the app registered while starting. Exactly one is expected.
        List<ConnectivityManager.NetworkCallback> registered = new ArrayList<>(shadowOf(cm).getNetworkCallbacks());
        assertEquals(1, registered.size());
        assertTrue(registered.get(0) instanceof NetworkCallbackImpl);
        // Any network object will do, since the callback is invoked by hand.
        Network network = ShadowNetwork.newInstance(1);

        registered.get(0).onLost(network);
        assertTrue(toastShown("没有网络"));
        registered.get(0).onAvailable(network);
        // Loss is posted before return, as 99991 then 99992.
        assertEquals(List.of(99991, 99992), codes);
    }
}
