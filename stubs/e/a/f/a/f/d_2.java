// Stand-in for the VPN SDK's served country; a_4 is its code.
package e.a.f.a.f;

public class d_2 {
    public String a_4;

    public d_2(String code) {
        a_4 = code;
    }
}
