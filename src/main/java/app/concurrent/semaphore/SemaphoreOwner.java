package app.concurrent.semaphore;

import app.wrapper.TypedWrapper;

public abstract class SemaphoreOwner {
    /**
     * Single shared marker meaning the lock has no owner.
     */
    public static final TypedWrapper noOwner = new TypedWrapper("NO_OWNER", 15);
}
