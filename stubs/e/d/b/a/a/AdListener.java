// Stand-in for the AdMob ad SDK: the callbacks of an interstitial.
package e.d.b.a.a;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
