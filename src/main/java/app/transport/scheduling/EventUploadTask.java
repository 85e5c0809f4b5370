/*
 * Runnable that performs one upload attempt for a transport context. It first runs a StoreAction
 * inside the store's critical section and then checks for a connected network. With a network it
 * uploads; without one it runs a RescheduleCallable in the critical section, so that attempt + 1
 * is scheduled. A TransactionException thrown inside the try also schedules attempt + 1.
 * onComplete runs in every case, including when an exception escapes.
 */
package app.transport.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.tasks.StoreAction;
import app.transport.context.TransportContext;
import app.transport.persistence.EventStore;
import app.transport.persistence.SQLiteEventStore;
import app.transport.synchronization.SynchronizationGuard;
import app.transport.synchronization.TransactionException;

public final class EventUploadTask implements Runnable {
    public final UploadContext uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public final Runnable onComplete;

    public EventUploadTask(
            UploadContext uploader, TransportContext transportContext, int attempt, Runnable onComplete) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        int attempt = this.attempt;
        Runnable callback = this.onComplete;
        UploadContext uploader = this.uploader;
        SynchronizationGuard transaction = uploader.guard;
        try {
            EventStore store = uploader.eventStore;
            StoreAction queryTask = new StoreAction(store, 2);
            // The guard is cast to SQLiteEventStore, so the UploadContext's guard must be one.
            SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) transaction;
            sQLiteEventStore.runCriticalSection(queryTask);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no network, and that is handled the
            // same way as a disconnected network.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                uploader.upload(transportContext, attempt);
            } else {
                RescheduleCallable rescheduleCallable = new RescheduleCallable(uploader, transportContext, attempt);
                SQLiteEventStore sQLiteEventStore2 = (SQLiteEventStore) transaction;
                sQLiteEventStore2.runCriticalSection(rescheduleCallable);
            }
        } catch (TransactionException e) {
            uploader.workScheduler.schedule(transportContext, attempt + 1, false);
        } finally {
            callback.run();
        }
    }
}
