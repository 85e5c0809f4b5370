package ia;

public final class f_2 extends xa.l_2 {
    public final h q;
    public final g_2 r;

    public f_2(h lock, g_2 state, xa.z_2 delegate) {
        super(delegate);
        q = lock;
        r = state;
    }

    // Only the first close goes through; later calls return early.
    @Override
    public final void close() {
        h lock = this.q;
        g_2 state = this.r;
        // Testing and setting the flag under the lock means concurrent closes run super.close()
        // and the callback only once.
        synchronized (lock) {
            if (state.a) {
                return;
            }
            state.a = true;
        }
        super.close();
        ((P3.p_2) this.r.b).b();
    }
}
