/*
 * Shared constants for the semaphore classes: four distinct marker symbols stored in segment
 * slots, and two sizes read from system properties once when the class initializes, defaulting to
 * 16 slots per segment and 100 spin cycles.
 */
package app.concurrent.semaphore;

import kotlinx.coroutines.internal.SystemPropsKt;
import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreConfig {
    public static final Symbol permit = new Symbol("PERMIT");
    public static final Symbol taken = new Symbol("TAKEN");
    public static final Symbol broken = new Symbol("BROKEN");
    public static final Symbol cancelled = new Symbol("CANCELLED");
    public static final int segmentSize;
    public static final int maxSpinCycles;

    static {
        segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
        maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    }
}
