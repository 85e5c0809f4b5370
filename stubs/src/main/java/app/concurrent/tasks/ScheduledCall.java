// Stand-in for an internal class of the Firebase common runtime (its delegating scheduled executor),
// which the registry here does not serve. Written from the calls in
// app/transport/scheduling/ScheduleTask.java: only the members used there and here.
package app.concurrent.tasks;

import java.util.concurrent.Callable;

import app.concurrent.futures.Completer;
import app.concurrent.scheduling.ScheduledExecutorWrapper;

/** Calls the task when its time comes and completes its future with the result. */
public final class ScheduledCall implements Runnable {
    public final ScheduledExecutorWrapper executor;
    public final Callable<?> task;
    public final Completer completer;
    public final int kind;

    public ScheduledCall(ScheduledExecutorWrapper executor, Callable<?> task, Completer completer, int kind) {
        this.executor = executor;
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            completer.set(task.call());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
