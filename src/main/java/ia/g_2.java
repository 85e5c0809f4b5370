/*
 * Plain mutable holder: a starts false and b starts null until set.
 */
package ia;

// State of one cache write: a is set once the write is done, b is the cache editor that commits it (see f_2).
public final class g_2 {
    public boolean a;
    public Object b;
}
