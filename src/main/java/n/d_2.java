/*
 * Walks f_2's list keeping one current entry c, while q marks that the walk has not started. The
 * first next reads the map's head at call time. Each later step follows the current entry's r link
 * when it is called, so entries linked after the current one are still reached.
 */
package n;

import java.util.Iterator;

// Walks forward from the head and keeps going onto entries appended later.
public final class d_2 extends e_2 implements Iterator {
    public c_2 c;
    public final f_2 r;
    public boolean q;

    public d_2(f_2 map) {
        this.r = map;
        q = true;
    }

    @Override
    public final void a(c_2 removed) {
        c_2 current = c;
        if (removed == current) {
            // Stepping back to the removed entry's predecessor makes the next call return its
            // successor; if there is none, q is set again and the walk restarts from the new head.
            c = current.s;
            q = c == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.q) {
            return r.c != null;
        }
        c_2 current = c;
        // After the first step, more remain only while the current entry has a next link.
        return current != null && current.r != null;
    }

    @Override
    public final Object next() {
        if (q) {
            q = false;
            c = r.c;
        } else {
            c_2 current = c;
            c = current != null ? current.r : null;
        }
        return c;
    }
}
