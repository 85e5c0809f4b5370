// Stand-in for an internal class of the Firebase common runtime (its delegating scheduled executor),
// which the registry here does not serve. Written from the calls in
// app/transport/scheduling/ScheduleTask.java: only the members used there and here.
package app.concurrent.scheduling;

import java.util.concurrent.ScheduledExecutorService;

/** An executor that schedules through the given scheduler. */
public final class ScheduledExecutorWrapper {
    public final ScheduledExecutorService scheduler;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduler) {
        this.scheduler = scheduler;
    }
}
