/*
 * Wraps a coroutine context so that it also carries a Throwable. Each CoroutineContext operation
 * forwards to the delegate, so lookups, folds and key removal behave exactly as on the wrapped
 * context.
 */
package app.flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// Delegates everything to the wrapped context while carrying the exception it was built with.
public final class ExceptionContext implements CoroutineContext {
    /**
     * The error can be read only through this field; none of the context operations expose it.
     */
    public final Throwable error;
    public final CoroutineContext delegate;

    public ExceptionContext(CoroutineContext delegate, Throwable error) {
        this.error = error;
        this.delegate = delegate;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // The delegate's result is returned unwrapped, so the error is no longer attached after
        // minusKey.
        return delegate.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The combined context comes from the delegate, so the error does not travel into it.
        return delegate.plus(context);
    }
}
