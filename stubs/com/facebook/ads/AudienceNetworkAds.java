// Stand-in for the Audience Network ad SDK's start-up: there is no ad SDK here to start.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
