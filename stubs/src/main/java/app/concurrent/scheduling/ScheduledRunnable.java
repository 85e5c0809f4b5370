// Stand-in for an internal class of the Firebase common runtime (its delegating scheduled executor),
// which the registry here does not serve. Written from the calls in
// app/transport/scheduling/ScheduleTask.java: only the members used there and here.
package app.concurrent.scheduling;

import app.concurrent.futures.Completer;

/** Runs the task when its time comes and completes its future (null on success). */
public final class ScheduledRunnable implements Runnable {
    public final ScheduledExecutorWrapper executor;
    public final Runnable task;
    public final Completer completer;
    public final int kind;

    public ScheduledRunnable(ScheduledExecutorWrapper executor, Runnable task, Completer completer, int kind) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
            completer.set(null);
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
