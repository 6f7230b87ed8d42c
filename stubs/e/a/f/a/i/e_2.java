// Stand-in for the VPN SDK's logged-in user, with the login method it came by.
package e.a.f.a.i;

public class e_2 {
    public final String authType;

    public e_2(String authType) {
        this.authType = authType;
    }
}
