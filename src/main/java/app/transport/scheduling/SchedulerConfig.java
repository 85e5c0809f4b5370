/*
 * Holds a clock and per-priority delay settings, and computes retry delays from them.
 * computeNextDelay multiplies the base delay by 3 for each further attempt. The result is never
 * below the time left until currentTime and never above the priority's maxDelay.
 */
package app.transport.scheduling;

import java.util.HashMap;

import app.transport.priority.Priority;
import app.transport.time.ElapsedClock;

public final class SchedulerConfig {
    public final ElapsedClock clock;
    public final HashMap values;

    public SchedulerConfig(ElapsedClock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public final long computeNextDelay(Priority priority, long currentTime, int attempt) {
        long epochTime = currentTime - this.clock.getTime();
        // The map must hold a DelayConfig for the priority, or the next line throws
        // NullPointerException.
        DelayConfig config = (DelayConfig) this.values.get(priority);
        long baseDelay = config.baseDelay;
        long j2 = baseDelay > 1 ? baseDelay : 2;
        // At attempt 1 the argument is 0, so the factor stays 1. For example, baseDelay 1000 at
        // attempt 2 gives 4/3, and 3 * 1000 * 4/3 = 4000 before the floor and the cap are applied.
        double log = Math.log(10000.0d) / Math.log(j2 * (attempt - 1));
        return Math.min(Math.max((long) (Math.pow(3.0d, attempt - 1) * ((double) baseDelay) * Math.max(1.0d, log)), epochTime), config.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig config = (SchedulerConfig) obj;
        return this.clock.equals(config.clock) && this.values.equals(config.values);
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
