// Stand-in for the Audience Network ad SDK: a full-screen ad; see BaseAd.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** Shows the ad once loaded; none ever loads here. */
    public boolean show() {
        return isAdLoaded();
    }
}
