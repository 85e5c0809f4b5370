/*
 * Keeps a doubly linked list of entries with a count s. a scans from the head comparing keys with
 * equals, and g unlinks the matching entry. iterator() records each iterator it returns as a key
 * in r, and g notifies every recorded e_2 before relinking the neighbours. equals, hashCode and
 * toString walk the list with new forward iterators, which are recorded in r as well.
 */
package n;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

// Doubly linked list of entries (head c, tail q); live iterators in r are told about removals.
public class f_2 implements Iterable {
    public c_2 c;
    public c_2 q;
    /**
     * Weak keys let the registry drop an iterator once nothing else references it.
     */
    public final WeakHashMap r = new WeakHashMap<>();
    /**
     * Entry count: g decrements it only when a matching key is found.
     */
    public int s = 0;

    public c_2 a(Object key) {
        c_2 entry = c;
        // Linear search; returns null when no key matches, including on an empty list.
        while (entry != null && !entry.c.equals(key)) {
            entry = entry.r;
        }
        return entry;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof f_2)) {
            return false;
        }
        f_2 other = (f_2) o;
        // Different counts return false at once; otherwise entries are compared pairwise in order,
        // so the same pairs in a different order are unequal.
        if (s != other.s) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = other.iterator();
        while (true) {
            b_2 own = (b_2) iterator;
            if (own.hasNext()) {
                b_2 theirs = (b_2) otherIterator;
                if (theirs.hasNext()) {
                    Map.Entry entry = (Map.Entry) own.next();
                    Object otherEntry = theirs.next();
                    if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                        return false;
                    }
                    continue;
                }
            }
            // Reached when one walk runs out; the maps are equal only if both ended together.
            return !own.hasNext() && !((b_2) otherIterator).hasNext();
        }
    }

    public Object g(Object key) {
        c_2 entry = a(key);
        if (entry == null) {
            return null;
        }
        this.s--;
        WeakHashMap iterators = this.r;
        // Iterators must be told first, since their a methods read the removed entry's r and s
        // links, which are cleared below.
        if (!iterators.isEmpty()) {
            for (e_2 iterator : (Set<e_2>) iterators.keySet()) {
                iterator.a(entry);
            }
        }
        // Example, removing A from A, B, C: head c becomes B and B.s becomes null; removing C
        // instead makes B the tail q.
        c_2 previous = entry.s;
        if (previous != null) {
            previous.r = entry.r;
        } else {
            c = entry.r;
        }
        c_2 next = entry.r;
        if (next != null) {
            next.s = previous;
        } else {
            q = previous;
        }
        // Clearing both links leaves the removed entry pointing nowhere into the list.
        entry.r = null;
        entry.s = null;
        return entry.q;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = iterator();
        int hash = 0;
        while (true) {
            b_2 entries = (b_2) iterator;
            if (!entries.hasNext()) {
                return hash;
            }
            // Entry hashes are summed, so order does not change the result and int overflow wraps.
            hash += ((Map.Entry) entries.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        // Head to tail in a forward walk (direction 0).
        b_2 entries = new b_2(c, q, 0);
        r.put(entries, Boolean.FALSE);
        return entries;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator iterator = iterator();
        while (true) {
            b_2 entries = (b_2) iterator;
            if (!entries.hasNext()) {
                return builder.append("]").toString();
            }
            builder.append(((Map.Entry) entries.next()).toString());
            // The separator goes only between entries, so two entries print as "[k1=v1, k2=v2]".
            if (entries.hasNext()) {
                builder.append(", ");
            }
        }
    }
}
