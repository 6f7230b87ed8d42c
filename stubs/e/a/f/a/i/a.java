// Stand-in for the VPN SDK's list of served countries.
package e.a.f.a.i;

import e.a.f.a.f.d_2;

import java.util.List;

public class a {
    public List<d_2> a_4;

    public a(List<d_2> countries) {
        a_4 = countries;
    }
}
