// Stand-in for the Audience Network ad SDK: a native ad; see BaseAd. With no ad loaded, its texts are
// null; it keeps the views it is given.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends BaseAd<NativeAdListener> {
    public View adView;
    public List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
        this.adView = adView;
        this.clickableViews = clickableViews;
    }

    public void unregisterView() {
        adView = null;
        clickableViews = null;
    }
}
