// Stand-in for the VPN SDK: no backend server and no VPN device are here. It keeps the login, the
// session state and its listeners in this process and applies the SDK's rules to what the app gives it.
package e.a.i;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.solmetia.fastvpnshield.MyApplication;

import e.a.l.j.b;
import e.a.l.j.c_2;
import e.a.l.j.i_2;
import e.a.l.l.o;
import e.a.l.u.q2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Login, session state and listeners are kept in this process, and a start runs through every
 * connecting state to CONNECTED within the call, with no VPN device or server behind it, whereas
 * the SDK connects asynchronously.
 */
public class k5 implements u5 {
    /** The country codes this stand-in serves. */
    public static final List<String> COUNTRIES = Arrays.asList("us", "de", "gb", "ca", "nl");

    private static final Set<String> transports = new LinkedHashSet<>();
    private static k5 instance;
    private static NotificationConfig notificationConfig;
    private static int logLevel;

    final ClientInfo clientInfo;
    boolean loggedIn;
    private final Backend backend = new Backend(this);
    private final List<i_2> listeners = new ArrayList<>();
    private q2 state = q2.IDLE;
    private String country;

    private k5(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public static void a(List<j5> configs, c_2 callback) {
        for (j5 config : configs) {
            transports.add(config.name);
        }
        callback.a();
    }

    public static void a(ClientInfo clientInfo, UnifiedSDKConfig config) {
        instance = new k5(clientInfo);
    }

    public static void a(NotificationConfig config) {
        notificationConfig = config;
    }

    public static void a(int level) {
        logLevel = level;
    }

    public static k5 a() {
        return instance;
    }

    public Backend b() {
        return backend;
    }

    public static void a(i_2 listener) {
        instance.listeners.add(listener);
        listener.vpnStateChanged(instance.state);
    }

    public static void b(i_2 listener) {
        instance.listeners.remove(listener);
    }

    public static void b(b<q2> callback) {
        callback.a(instance.state);
    }

    public static void a(b<e5> callback) {
        if (instance.state == q2.CONNECTED) {
            callback.a(new e5(instance.country));
        } else {
            callback.a(new o("Not connected"));
        }
    }

    /** The network error while the device has no connected network, else null. */
    static o networkError() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected() ? null : new e.a.l.l.i_2("No network connection");
    }

    private o refusal(SessionConfig config) {
        o error = networkError();
        if (error != null) {
            return error;
        }
        if (!loggedIn) {
            return new o("Not logged in");
        }
        if (!transports.contains(config.transport) || !transports.containsAll(config.fallbacks)) {
            return new o("Transport not registered");
        }
        if (!config.location.isEmpty() && !COUNTRIES.contains(config.location)) {
            return new o("Location not served: " + config.location);
        }
        return null;
    }

    @Override
    public void a(SessionConfig config, c_2 callback) {
        o error = refusal(config);
        if (error != null) {
            callback.a(error);
            return;
        }
        country = config.location.isEmpty() ? COUNTRIES.get(0) : config.location;
        // The permission state is passed straight through without asking the user, whereas an
        // Android VPN needs the user's consent from the system before it can connect.
        setState(q2.CONNECTING_PERMISSIONS);
        setState(q2.CONNECTING_CREDENTIALS);
        setState(q2.CONNECTING_VPN);
        setState(q2.CONNECTED);
        callback.a();
    }

    @Override
    public void a(String reason, c_2 callback) {
        if (state == q2.CONNECTED) {
            setState(q2.IDLE);
        }
        callback.a();
    }

    private void setState(q2 next) {
        state = next;
        for (i_2 listener : new ArrayList<>(listeners)) {
            listener.vpnStateChanged(next);
        }
    }
}
