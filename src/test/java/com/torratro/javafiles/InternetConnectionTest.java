/*
 * Robolectric tests for InternetConnection.checkNetworkConnection using a shadowed
 * ConnectivityManager. The check helper installs an active network plus Wi-Fi and mobile entries
 * in given states, then calls the method. The tests cover a connected active, Wi-Fi or mobile
 * network, a connecting active one, all disconnected, a null active network and a removed
 * connectivity service.
 */
package com.torratro.javafiles;

import static android.net.ConnectivityManager.*;
import static android.net.NetworkInfo.State.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.net.*;
import android.net.NetworkInfo.State;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class InternetConnectionTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final ShadowConnectivityManager cm = Shadows.shadowOf(context.getSystemService(ConnectivityManager.class));
    private final State off = DISCONNECTED;

    private boolean check(State active, State wifi, State mobile) {
        // The active network is typed as VPN, which keeps it apart from the Wi-Fi and mobile
        // entries set below.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, TYPE_VPN, 0, true, active));
        cm.setNetworkInfo(TYPE_WIFI, ShadowNetworkInfo.newInstance(null, TYPE_WIFI, 0, true, wifi));
        cm.setNetworkInfo(TYPE_MOBILE, ShadowNetworkInfo.newInstance(null, TYPE_MOBILE, 0, true, mobile));
        return InternetConnection.checkNetworkConnection(context);
    }

    @Test
    public void connectedNetworkGivesTrue() {
        assertTrue(check(CONNECTED, off, off));
    }

    @Test
    public void answersFromEachNetworkAndFalseWithoutOne() {
        assertTrue(check(off, CONNECTED, off));
        assertTrue(check(off, off, CONNECTED));
        assertTrue(check(CONNECTING, off, off));
        assertFalse(check(off, off, off));
        // The Wi-Fi and mobile entries stay disconnected from the previous call, so only the
        // missing active network changes.
        cm.setActiveNetworkInfo(null);
        assertFalse(InternetConnection.checkNetworkConnection(context));
        // With the service removed, the method must still return false instead of throwing.
        Shadows.shadowOf(context).removeSystemService(Application.CONNECTIVITY_SERVICE);
        assertFalse(InternetConnection.checkNetworkConnection(context));
    }
}
