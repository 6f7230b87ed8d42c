// Stand-in for the VPN SDK's state listener.
package e.a.l.j;

import e.a.l.l.o;
import e.a.l.u.q2;

public interface i_2 {
    void vpnStateChanged(q2 state);

    void vpnError(o error);
}
