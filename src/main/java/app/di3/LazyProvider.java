/*
 * Wraps a provider so that its value is computed on the first get and reused by every later call.
 * UNINITIALIZED marks the not-yet-computed state, so a null result still counts as computed and is
 * not fetched again.
 */
package app.di3;

import javax.inject.Provider;

public final class LazyProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object value = UNINITIALIZED;

    public LazyProvider(Provider delegate) {
        this.delegate = delegate;
    }

    // Double-checked locking; the delegate is dropped once the value is cached.
    @Override // app.inject.Provider
    public Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.value;
                // The second read under the lock stops two threads that both saw UNINITIALIZED
                // from each calling the delegate.
                if (obj == obj2) {
                    obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
