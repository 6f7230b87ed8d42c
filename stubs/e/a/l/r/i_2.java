// Stand-in for the VPN SDK's transport error; b is the transport's error code.
package e.a.l.r;

import e.a.l.l.o;

public class i_2 extends o {
    public final int b;

    public i_2(String message, int code) {
        super(message);
        b = code;
    }
}
