// Stand-in for the ad helper: it hands out the app's SharedPreferences built by e.g.a.a.a, and its
// fallback interstitial e(Activity) has no ad to show here.
package e.d.b.a.b.l;

import android.app.Activity;
import android.content.SharedPreferences;

public class d_2 {
    static SharedPreferences preferences;

    public static void set(SharedPreferences built) {
        preferences = built;
    }

    public static SharedPreferences b() {
        return preferences;
    }

    public static int a(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static void e(Activity activity) {
    }
}
