// Stand-in for the AdMob ad SDK's interstitial: there is no ad server here, so a load is answered
// with no fill, told to the listener once the caller has set it.
package e.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {
    /** The error code of a load that found no ad. */
    public static final int NO_FILL = 3;

    public final Context context;
    public String adUnitId;
    public AdListener listener;

    public l(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(NO_FILL);
            }
        });
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }
}
