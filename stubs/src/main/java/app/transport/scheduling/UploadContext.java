// Stand-in for an internal class of the data-transport SDK (the event uploader of the analytics and
// crash-reporting SDKs), which the registry here does not serve. Written from the app's calls in
// app/transport/scheduling/*.java (SDK code kept in the tree): only the members they use.
package app.transport.scheduling;

import android.content.Context;

import app.transport.context.TransportContext;
import app.transport.persistence.EventStore;
import app.transport.synchronization.SynchronizationGuard;
import app.transport.time.ElapsedClock;

/** The uploader: its store, guard, scheduler and clock. No backend is reachable, so upload sends nothing. */
public final class UploadContext {
    public final Context context;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final ElapsedClock clock;
    public final SynchronizationGuard guard;

    /** Schedules the next upload attempt of a context. */
    public interface WorkScheduler {
        void schedule(TransportContext transportContext, int attempt, boolean force);
    }

    public UploadContext(Context context, EventStore eventStore, WorkScheduler workScheduler,
            ElapsedClock clock, SynchronizationGuard guard) {
        this.context = context;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.clock = clock;
        this.guard = guard;
    }

    public void upload(TransportContext transportContext, int attempt) {
    }
}
