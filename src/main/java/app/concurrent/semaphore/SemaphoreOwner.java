/*
 * A single marker symbol named NO_OWNER, shared as one static instance.
 */
package app.concurrent.semaphore;

import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreOwner {
    public static final Symbol noOwner = new Symbol("NO_OWNER");
}
