/*
 * Base for schedulers that run Runnables after a delay; scheduleNow calls scheduleDelayed with
 * zero nanoseconds and discards the returned Disposable.
 */
package app.scheduling;

import io.reactivex.rxjava3.disposables.Disposable;


import java.util.concurrent.TimeUnit;

public abstract class Scheduler implements Disposable {
    public abstract Disposable scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit);

    public void scheduleNow(Runnable scheduledTask) {
        scheduleDelayed(scheduledTask, 0, TimeUnit.NANOSECONDS);
    }
}
