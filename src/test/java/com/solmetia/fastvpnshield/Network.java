/*
 * Makes the application's ConnectivityManager, through its Robolectric shadow, report no active
 * network, so code that reads getActiveNetworkInfo sees the device as offline for the rest of the
 * current test.
 */
package com.solmetia.fastvpnshield;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

/** Test helper: takes the device's network away. */
public final class Network {
    public static void off() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
