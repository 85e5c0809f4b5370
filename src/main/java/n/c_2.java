/*
 * Map entry node with key c and value q, chained into f_2's list. Equality needs both key and
 * value equal, and the hash is the key hash XOR the value hash. A null key or value throws
 * NullPointerException in equals, hashCode and f_2.a.
 */
package n;

import java.util.Map;

// Linked entry: r points to the next entry, s to the previous one.
public final class c_2 implements Map.Entry {
    public c_2 r;
    public c_2 s;
    public final Object c;
    public final Object q;

    public c_2(Object key, Object value) {
        c = key;
        this.q = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return c.equals(other.c) && q.equals(other.q);
    }

    @Override
    public final Object getKey() {
        return c;
    }

    @Override
    public final Object getValue() {
        return q;
    }

    @Override
    public final int hashCode() {
        return c.hashCode() ^ q.hashCode();
    }

    @Override
    public final Object setValue(Object o) {
        // The value field is final, so an entry cannot be changed in place.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return c + "=" + q;
    }
}
