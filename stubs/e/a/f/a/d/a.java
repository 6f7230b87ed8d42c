// Stand-in for the VPN SDK's login method, e.g. "anonymous".
package e.a.f.a.d;

public class a {
    public final String type;

    public a(String type) {
        this.type = type;
    }
}
