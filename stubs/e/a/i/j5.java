// Stand-in for the VPN SDK's transport configuration, known by its name.
package e.a.i;

public class j5 {
    public final String name;

    public j5(String name) {
        this.name = name;
    }
}
