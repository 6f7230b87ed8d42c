package app.shield.core.ads;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the Audience Network interstitial that MainActivity builds when ad_type is 2.
 */
public class InterstitialAdHolder {
    public static InterstitialAd ad;
}
