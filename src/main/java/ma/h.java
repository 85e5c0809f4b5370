package ma;

/**
 * Calling j() cancels the held m.
 */
public final class h extends xa.e_2 {
    public final i_2 m;

    public h(i_2 m) {
        this.m = m;
    }

    @Override
    public final void j() {
        m.cancel();
    }
}
