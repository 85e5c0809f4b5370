package L9;

import io.reactivex.rxjava3.operators.QueueDisposable;

/**
 * INSTANCE and NEVER behave identically but for isDisposed(): always empty, poll() returns null and
 * requestFusion always returns 2.
 */
public enum b_2 implements QueueDisposable {
    INSTANCE,
    NEVER;

    @Override
    public final void dispose() {
        // nothing to do 什么都不需要 dispose.
    }

    @Override
    public final boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public final int requestFusion(int mode) {
        return 2;
    }

    @Override
    public final boolean offer(Object value) {
        // Always throws, for either constant.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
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
