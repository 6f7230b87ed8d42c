// Stand-in for the AdMob ad SDK: an ad request, built by its builder a.
package e.d.b.a.a;

public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
