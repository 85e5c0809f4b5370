/*
 * A provider that can start without a usable delegate, with UNINITIALIZED marking that state.
 * whenReady either runs a handler on the delegate at once or, while the sentinel is still in
 * place, chains the handler onto listeners. get simply forwards to whatever delegate is current.
 */
package app.di3;

import app.common.SentinelProvider;
import app.functions.PlaceholderHandler;
import app.inject.Provider;
import app.inject.ProviderHandler;
import app.transport.scheduling.ChainedHandler;

public final class DelegatingProvider implements Provider {
    public static final PlaceholderHandler placeholder = new PlaceholderHandler(23);
    public static final SentinelProvider UNINITIALIZED = new SentinelProvider(6);
    public ProviderHandler listeners;
    public volatile Provider delegate;

    public DelegatingProvider(PlaceholderHandler listener, Provider delegate) {
        this.listeners = listener;
        this.delegate = delegate;
    }

    // While no delegate is set, handlers are chained and run once it arrives.
    public final void whenReady(ProviderHandler listener) {
        Provider delegate = this.delegate;
        SentinelProvider sentinel = UNINITIALIZED;
        Provider resolved = null;
        // The unlocked read is a fast path. The value is read again under the lock because the
        // delegate may have been replaced in between.
        if (delegate == sentinel) {
            synchronized (this) {
                Provider latest = this.delegate;
                if (latest == sentinel) {
                    // The existing chain and the new handler are wrapped together, so listeners
                    // grows by one link for each call made while waiting.
                    this.listeners = new ChainedHandler(10, this.listeners, listener);
                } else {
                    resolved = latest;
                }
            }
            if (resolved == null) {
                return;
            } else {
                delegate = resolved;
            }
        }
        // The handler runs on the caller's thread outside the lock. This happens either at once or
        // after the second read found a real delegate.
        listener.handle(delegate);
    }

    @Override // app.inject.Provider
    public Object get() {
        return this.delegate.get();
    }
}
