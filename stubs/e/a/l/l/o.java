// Stand-in for the VPN SDK's error, the base of its network, permission and transport errors.
package e.a.l.l;

public class o extends Exception {
    public o(String message) {
        super(message);
    }
}
