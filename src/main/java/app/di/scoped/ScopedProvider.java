/*
 * Wraps a Provider so that its first result is cached and every later get() returns it. The
 * volatile instance field holds either that result or the UNINITIALIZED marker. get() reads it
 * without a lock and locks only while the marker is still there.
 */
package app.di.scoped;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider delegate;

    public volatile Object instance;

    /**
     * An already scoped provider comes back unchanged, so no second cache layer is added; this
     * factory is what sets the marker get() tests for.
     */
    public static Provider of(Provider delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }

        ScopedProvider result = new ScopedProvider();
        result.instance = UNINITIALIZED;
        result.delegate = delegate;
        return result;
    }

    @Override
    public final Object get() {
        Object result = instance;

        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                // Checked again under the lock because another thread may have stored a result in
                // the meantime.
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    // The monitor is reentrant, so delegate.get() may call back into get() on this
                    // thread and store a value first; an equal value passes, a different one
                    // throws.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }

                    instance = result;

                    // Null out reference to delegate provider as we're now effectively a singleton
                    delegate = null;
                }
            }
        }

        return result;
    }
}
