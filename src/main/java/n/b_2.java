/*
 * Iterates the entries of f_2's list, stepping with b from the current entry q toward the stop
 * entry c. f_2.g calls a before it cuts the links of the entry being removed. That lets the
 * iterator move its stop and current entries off the removed node while its neighbours are still
 * reachable.
 */
package n;

import java.util.Iterator;

// Walks from q to the end entry c; r == 0 walks forward, anything else backward.
public final class b_2 extends e_2 implements Iterator {
    public final int r;
    public c_2 c;
    public c_2 q;

    public b_2(c_2 start, c_2 end, int direction) {
        r = direction;
        c = end;
        this.q = start;
    }

    @Override
    public final void a(c_2 removed) {
        c_2 end = c;
        // Removing the only entry left, which is both the current and the stop entry, ends the
        // walk.
        if (end == removed && removed == this.q) {
            this.q = null;
            c = null;
        }
        c_2 currentEnd = c;
        if (currentEnd == removed) {
            c_2 replacement;
            // The stop entry steps back toward the start: in a forward walk (r is 0) to its s
            // link, otherwise to its r link.
            switch (r) {
                case 0:
                    replacement = currentEnd.s;
                    break;
                default:
                    replacement = currentEnd.r;
                    break;
            }
            c = replacement;
        }
        c_2 nextEntry = this.q;
        if (nextEntry == removed) {
            c_2 newEnd = c;
            // Example, forward over A, B, C with q at B and c at C: removing B sets q to C; if B
            // had been the stop entry, q would become null.
            this.q = nextEntry != newEnd && newEnd != null ? b(nextEntry) : null;
        }
    }

    public final c_2 b(c_2 entry) {
        switch (r) {
            case 0:
                return entry.r;
            default:
                return entry.s;
        }
    }

    @Override
    public final boolean hasNext() {
        return q != null;
    }

    @Override
    public final Object next() {
        c_2 result = this.q;
        c_2 end = c;
        // Example, forward over A, B: the first next returns A and sets q to B; the second returns
        // B and sets q to null because B is the stop entry.
        this.q = result != end && end != null ? b(result) : null;
        return result;
    }
}
