package app.flow.internal;

import kotlin.coroutines.Continuation;

/**
 * Holds no state of its own. How waiters are stored and resumed is left entirely to subclasses.
 */
public abstract class WaiterNode {
    /**
     * Tries to add a waiter for the given state; returns whether it succeeded.
     */
    public abstract boolean tryAddWaiter(Object state);

    /**
     * Takes the waiters to resume for the given state.
     */
    public abstract Continuation[] takeWaiters(Object state);
}
