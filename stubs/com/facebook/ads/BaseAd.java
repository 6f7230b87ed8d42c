// Stand-in for the Audience Network ad SDK: there is no ad server here, so a load is always
// answered with no fill and no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;

public abstract class BaseAd<L extends AdListener> implements Ad {
    public final Context context;
    public final String placementId;
    public L listener;

    BaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public AdLoadConfig<L> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    public void loadAd(AdLoadConfig<L> config) {
        listener = config.listener;
        if (listener != null) {
            listener.onError(this, new AdError("No fill"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
