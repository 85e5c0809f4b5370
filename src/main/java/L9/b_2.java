package L9;

/**
 * INSTANCE and NEVER behave identically: always empty, d() returns null and f() always returns 2.
 */
public enum b_2 implements T9.a_2 {
    INSTANCE,
    NEVER;

    @Override
    public final void a() {
        // nothing to do 什么都不需要 dispose.
    }

    @Override
    public final int f() {
        return 2;
    }

    @Override
    public final boolean c(Object value) {
        // Always throws, for either constant.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object d() {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
        // nothing to do 这是个空对象, 真的没什么可清的.
    }
}
