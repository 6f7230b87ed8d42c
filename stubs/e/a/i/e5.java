// Stand-in for the VPN SDK's connected server: the country it is in.
package e.a.i;

public class e5 {
    public final String country;

    public e5(String country) {
        this.country = country;
    }
}
