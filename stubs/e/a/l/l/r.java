// Stand-in for the VPN SDK's error: the user revoked the VPN permission.
package e.a.l.l;

public class r extends o {
    public r(String message) {
        super(message);
    }
}
