// Stand-in for the VPN SDK's partner backend, part of the k5 stand-in: login, the login state and the
// served countries, decided here with no server behind them.
package e.a.i;

import android.text.TextUtils;

import e.a.f.a.f.d_2;
import e.a.f.a.i.e_2;
import e.a.l.j.b;
import e.a.l.l.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Every call is answered at once in this process, with no request to a server: login succeeds
 * whenever a network is up and a host and carrier id are set.
 */
public class Backend {
    private final k5 sdk;

    Backend(k5 sdk) {
        this.sdk = sdk;
    }

    public void a(e.a.f.a.d.a method, b<e_2> callback) {
        o error = k5.networkError();
        if (error == null && (TextUtils.isEmpty(sdk.clientInfo.host) || TextUtils.isEmpty(sdk.clientInfo.carrierId))) {
            error = new o("The SDK needs a host and a carrier id");
        }
        if (error != null) {
            callback.a(error);
            return;
        }
        sdk.loggedIn = true;
        callback.a(new e_2(method.type));
    }

    public void b(b<Boolean> callback) {
        o error = k5.networkError();
        if (error != null) {
            callback.a(error);
        } else {
            callback.a(sdk.loggedIn);
        }
    }

    public void c(b<e.a.f.a.i.a> callback) {
        o error = k5.networkError();
        if (error == null && !sdk.loggedIn) {
            error = new o("Not logged in");
        }
        if (error != null) {
            callback.a(error);
            return;
        }
        List<d_2> countries = new ArrayList<>();
        for (String code : k5.COUNTRIES) {
            countries.add(new d_2(code));
        }
        callback.a(new e.a.f.a.i.a(countries));
    }
}
