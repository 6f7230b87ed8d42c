// Stand-in for the VPN SDK's completion callback; the field a is one that does nothing.
package e.a.l.j;

import e.a.l.l.o;

public interface c_2 {
    c_2 a = new c_2() {
        @Override
        public void a() {
        }

        @Override
        public void a(o error) {
        }
    };

    void a();

    void a(o error);
}
