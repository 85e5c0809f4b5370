/*
 * Abstract callback type whose subclasses supply a, which takes a c_2.
 */
package n;

// Told by the map of an entry about to be removed, so a live walk can step off it.
public abstract class e_2 {
    public abstract void a(c_2 removed);
}
