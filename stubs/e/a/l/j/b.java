// Stand-in for the VPN SDK's result callback: a(T) on success, a(o) on failure.
package e.a.l.j;

import e.a.l.l.o;

public interface b<T> {
    void a(T result);

    void a(o error);
}
