// Stand-in for the VPN SDK's transport factory and the ad SDK's start-up. The three transports are
// known by name; there is no ad SDK here, so a start-up only tells its listener that it is done.
package e.a.i;

import android.content.Context;

public class e4 {
    public static j5 a() {
        return new j5("hydra");
    }

    public static j5 b() {
        return new j5("openvpn_tcp");
    }

    public static j5 c() {
        return new j5("openvpn_udp");
    }

    public interface InitListener {
        void onInitialized(Object status);
    }

    public static void a(Context context, InitListener listener) {
        listener.onInitialized(Boolean.TRUE);
    }

    public static void a(Context context, String appId) {
    }
}
