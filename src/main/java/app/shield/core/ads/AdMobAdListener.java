package app.shield.core.ads;

import e.d.b.a.a.AdListener;
import e.d.b.a.a.e_2;

/**
 * Loads the next AdMob interstitial into AdHolderRegistry once the shown one is closed.
 */
public class AdMobAdListener extends AdListener {
    @Override
    public void onAdClosed() {
        AdHolderRegistry.ad.a(new e_2.a().a());
    }
}
