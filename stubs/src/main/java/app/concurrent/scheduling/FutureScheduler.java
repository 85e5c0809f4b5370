// Stand-in for an internal class of the Firebase common runtime (its delegating scheduled executor),
// which the registry here does not serve. Written from the calls in
// app/transport/scheduling/ScheduleTask.java: only the members used there and here.
package app.concurrent.scheduling;

import java.util.concurrent.ScheduledFuture;

import app.concurrent.futures.Completer;

/** Schedules a task whose outcome goes to the completer. */
public interface FutureScheduler {
    ScheduledFuture schedule(Completer completer);
}
