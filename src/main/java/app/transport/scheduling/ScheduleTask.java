/*
 * Serves two separate jobs chosen by constructor, reusing the same fields for each. Built from an
 * UploadContext, call() records a failed upload: it counts another attempt for the given events,
 * drops events that have reached 16 attempts, and sets the context's next call time. Built from a
 * ScheduledExecutorWrapper, schedule() wraps a Runnable or Callable with the Completer and hands
 * it to the executor's scheduler after the delay. Each method casts the fields to the types of
 * only one constructor, so calling the other method throws ClassCastException.
 */
package app.transport.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.concurrent.futures.Completer;
import app.concurrent.scheduling.FutureScheduler;
import app.concurrent.scheduling.ScheduledExecutorWrapper;
import app.concurrent.scheduling.ScheduledRunnable;
import app.concurrent.tasks.ScheduledCall;
import app.transport.context.TransportContext;
import app.transport.logging.DropReason;
import app.transport.persistence.EventStore;
import app.transport.persistence.NextCallTimeUpdate;
import app.transport.persistence.SQLiteEventStore;
import app.transport.synchronization.Callable2;

public final class ScheduleTask implements Callable2, FutureScheduler {
    /**
     * Always 0 for the UploadContext form. In the executor form, 1 schedules a Runnable and any
     * other value schedules a Callable.
     */
    public final int taskType;
    public final long delayMs;
    /**
     * An UploadContext or a ScheduledExecutorWrapper, depending on the constructor.
     */
    public final Object target;

    /**
     * A TransportContext in the upload form, or the TimeUnit for delayMs in the executor form.
     */
    public final Object transportContext;
    /**
     * An Iterable of events in the upload form, or a Runnable or Callable in the executor form.
     */
    public final Object events;

    public ScheduleTask(
            UploadContext target,
            Iterable events,
            TransportContext transportContext,
            long delayMs) {
        this.taskType = 0;
        this.target = target;
        this.events = events;
        this.transportContext = transportContext;
        this.delayMs = delayMs;
    }

    @Override
    public Object call() {
        UploadContext target = (UploadContext) this.target;
        EventStore store = target.eventStore;
        SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) store;
        Iterable it = (Iterable) this.events;
        // With no events, the counting and deletion are skipped, but the next call time below is
        // still set.
        if (it.iterator().hasNext()) {
            String sql1 = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SQLiteEventStore.toIdList(it);
            SQLiteDatabase database = sQLiteEventStore.getDatabase();
            database.beginTransaction();
            try {
                database.compileStatement(sql1).execute();
                String[] strArr = null;
                // Counts every row at 16 or more attempts, not only the ones just updated, grouped
                // by transport. For example, events at 15 and 4 attempts become 16 and 5, and the
                // first is counted and then deleted.
                String sql2 = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
                Cursor query = database.rawQuery(sql2, strArr);
                try {
                    while (query.moveToNext()) {
                        int i = query.getInt(0);
                        String string = query.getString(1);
                        sQLiteEventStore.recordDroppedEvents(i, DropReason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    query.close();
                }
                // Runs after the drops are recorded and inside the same transaction as the
                // increment, so a failure leaves none of the three steps applied.
                String compiledQuery1 = "DELETE FROM events WHERE num_attempts >= 16";
                database.compileStatement(compiledQuery1).execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        SQLiteEventStore sQLiteEventStore2 = (SQLiteEventStore) store;
        // The stored next call time is now plus delayMs; for example, a clock at 1000 with delayMs
        // 500 stores 1500.
        long now = target.clock.getTime();
        long delayMs = this.delayMs;
        TransportContext transportContext1 = (TransportContext) this.transportContext;
        sQLiteEventStore2.inTransaction(new NextCallTimeUpdate(now + delayMs, transportContext1));
        return null;
    }

    @Override
    public ScheduledFuture schedule(Completer completer) {
        switch (this.taskType) {
            case 1: {
                ScheduledExecutorWrapper executor = (ScheduledExecutorWrapper) this.target;
                Runnable runnable = (Runnable) this.events;
                long j = this.delayMs;
                TimeUnit timeUnit = (TimeUnit) this.transportContext;
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(executor, runnable, completer, 1);
                return executor.scheduler.schedule(scheduledRunnable, j, timeUnit);
            }
            default: {
                ScheduledExecutorWrapper executor2 = (ScheduledExecutorWrapper) this.target;
                Callable callable2 = (Callable) this.events;
                long j2 = this.delayMs;
                TimeUnit timeUnit2 = (TimeUnit) this.transportContext;
                ScheduledCall scheduledCall = new ScheduledCall(executor2, callable2, completer, 2);
                return executor2.scheduler.schedule(scheduledCall, j2, timeUnit2);
            }
        }
    }

    public ScheduleTask(ScheduledExecutorWrapper executor, Object task, long j, TimeUnit timeUnit, int i) {
        this.taskType = i;
        this.target = executor;
        this.events = task;
        this.delayMs = j;
        this.transportContext = timeUnit;
    }
}
