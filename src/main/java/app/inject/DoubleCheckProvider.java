/*
 * Caches the first value a delegate provider returns, so every later get hands back that same
 * instance. The value is computed under the object's lock, and the delegate is asked again only if
 * an earlier call threw. The provider factory wraps a delegate and seeds the sentinel; get then
 * swaps the sentinel for the value and drops the delegate.
 */
package app.inject;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {

    /**
     * Sentinel for no cached value; comparing by identity keeps a cached null distinct from it.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile InjectedProvider delegate;
    public volatile Object instance;

    @Override
    public Object get() {
        // Double-checked lazy initialization; the delegate is released once the value is cached.
        Object local = instance;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = instance;
                if (local == UNINITIALIZED) {
                    local = delegate.get();
                    // Re-reading instance after the delegate runs catches a recursive get on this
                    // thread that already stored a value. A different result throws; the same one
                    // is kept.
                    final Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != local) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + local
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = local;
                    delegate = null;
                }
            }
        }
        return local;
    }

    public static Provider provider(
            InjectedProvider delegate) {
        // An already-wrapped provider is returned as it is, so wrapping twice adds no second cache
        // layer.
        if (((Object) delegate instanceof DoubleCheckProvider)) {
            return delegate;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        // Instances must come from provider: get calls the delegate only while instance is
        // UNINITIALIZED, and the bare constructor leaves it null.
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }
}
