// Stand-in for the VPN SDK's error: the device has no connected network.
package e.a.l.l;

public class i_2 extends o {
    public i_2(String message) {
        super(message);
    }
}
