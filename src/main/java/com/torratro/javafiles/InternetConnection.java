/*
 * Reports whether the device has a connected or connecting network through Android's connectivity
 * service: the active network is checked first, then the Wi-Fi and mobile networks, and any one of
 * the three suffices.
 */
package com.torratro.javafiles;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {

    public static boolean checkNetworkConnection(Context context) {
        ConnectivityManager connectivityManager

                = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false,
                wifiConnected = false,
                mobileConnected = false;
        try {
            NetworkInfo activeNetInfo
                    = connectivityManager
                    .getActiveNetworkInfo();
            // Without an active network the answer is false at once, whatever Wi-Fi or mobile
            // would report.
            if (activeNetInfo == null)
                return false;
            isConnected
                    = activeNetInfo.isConnectedOrConnecting();

            // To check if Wifi is
            // connected or not
            NetworkInfo wifiInfo
                    = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null)
                wifiConnected
                        = wifiInfo.isConnectedOrConnecting();

            // To check if Mobile Data
            // is connected or not
            NetworkInfo mobileInfo
                    = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null)
                mobileConnected
                        = mobileInfo.isConnectedOrConnecting();
        } catch (NullPointerException e) {
            // A null pointer during the checks is printed and swallowed, and flags set before it
            // keep their values.
            System.out.println(
                    e.getMessage());
        }
        // For example, an active network that is connecting and a null Wi-Fi entry still give
        // true.
        return isConnected || wifiConnected || mobileConnected;
    }

}
