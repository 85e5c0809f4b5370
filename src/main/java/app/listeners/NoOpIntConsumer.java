/*
 * Kotlin one-argument function that accepts a number and returns Unit.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpIntConsumer implements Function1 {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    /**
     * A non-Number argument throws ClassCastException, and null throws NullPointerException.
     */
    @Override
    public final Object invoke(Object value) {
        // Unboxes the number and ignores it
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
