package ia;

/**
 * Holds no state; subclasses supply a(), b() and c(sink).
 */
public abstract class N_2 {
    public abstract long a();

    public abstract F_2 b();

    public abstract void c(xa.i_2 sink);
}
