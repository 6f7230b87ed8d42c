// Stand-in for the VPN SDK's VPN: a(config, callback) starts a session, a(reason, callback) stops it.
package e.a.i;

import com.anchorfree.sdk.SessionConfig;

import e.a.l.j.c_2;

public interface u5 {
    void a(SessionConfig config, c_2 callback);

    void a(String reason, c_2 callback);
}
