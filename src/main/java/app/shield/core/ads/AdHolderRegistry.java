package app.shield.core.ads;

import e.d.b.a.a.l;

/**
 * Holds the AdMob interstitial that MainActivity builds when ad_type is not 2.
 */
public class AdHolderRegistry {
    public static l ad;
}
