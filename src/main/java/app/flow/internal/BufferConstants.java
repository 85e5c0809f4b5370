package app.flow.internal;

import app.wrapper.TypedWrapper;

import kotlin.coroutines.Continuation;

/**
 * Shared constants of the flow internals.
 */
public abstract class BufferConstants {
    /**
     * A shared empty array saves an allocation whenever there are no continuations to return.
     */
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    public static final TypedWrapper NULL_SYMBOL = new TypedWrapper("NULL", 15);

    static {
        // the instance is not kept
        new TypedWrapper("UNINITIALIZED", 15);
    }
}
