package app.concurrent.semaphore;

import app.concurrent.internal.ContinuationRunner;
import app.wrapper.TypedWrapper;

/**
 * Sentinel objects for slot states, plus tunables read once when the class loads.
 */
public abstract class SemaphoreConfig {
    public static final TypedWrapper permit = new TypedWrapper("PERMIT", 15);
    public static final TypedWrapper taken = new TypedWrapper("TAKEN", 15);
    public static final TypedWrapper broken = new TypedWrapper("BROKEN", 15);
    public static final TypedWrapper cancelled = new TypedWrapper("CANCELLED", 15);
    public static final int segmentSize;
    public static final int maxSpinCycles;

    static {
        // These default to 16 slots per segment and 100 spin cycles unless the system properties
        // set other values.
        segmentSize = ContinuationRunner.getIntProperty("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
        maxSpinCycles = ContinuationRunner.getIntProperty("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 0, 0, 12);
    }
}
