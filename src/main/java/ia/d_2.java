/*
 * Extends T_2 with one mutable public Closeable field, q.
 */
package ia;

import java.io.Closeable;

// A body read from the cache: q is the cache snapshot, closed together with the body's source (see c_2).
public abstract class d_2 extends T_2 {
    public Closeable q;
}
