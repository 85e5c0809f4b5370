package app.flow.internal;

import kotlinx.coroutines.internal.Symbol;

import kotlin.coroutines.Continuation;

/**
 * Shared constants of the flow internals.
 */
public abstract class BufferConstants {
    /**
     * A shared empty array saves an allocation whenever there are no continuations to return.
     */
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    public static final Symbol NULL_SYMBOL = new Symbol("NULL");

    static {
        // the instance is not kept
        new Symbol("UNINITIALIZED");
    }
}
