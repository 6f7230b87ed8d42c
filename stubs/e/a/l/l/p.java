// Stand-in for the VPN SDK's error: the user did not grant the VPN permission.
package e.a.l.l;

public class p extends o {
    public p(String message) {
        super(message);
    }
}
