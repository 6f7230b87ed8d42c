/*
 * Each time the shown Audience Network interstitial is dismissed, the ad in InterstitialAdHolder
 * loads again with this listener attached, so the next dismissal reloads too; every other callback
 * does nothing.
 */
package app.shield.core.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Loads the next Audience Network interstitial into InterstitialAdHolder once the shown one is
 * dismissed.
 */
public class InterstitialLoadListener implements InterstitialAdListener {
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Needs InterstitialAdHolder.ad to be set before any dismissal arrives, since the holder
        // field is read twice here.
        InterstitialAdHolder.ad.loadAd(InterstitialAdHolder.ad.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
