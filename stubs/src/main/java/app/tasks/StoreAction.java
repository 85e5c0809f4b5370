// Stand-in for an internal class of the data-transport SDK (the event uploader of the analytics and
// crash-reporting SDKs), which the registry here does not serve. Written from the app's calls in
// app/transport/scheduling/*.java (SDK code kept in the tree): only the members they use.
package app.tasks;

import app.transport.persistence.EventStore;
import app.transport.synchronization.Callable2;

/** Cleans expired events out of the store (kind 2); the stand-in store holds none, so 0 are removed. */
public final class StoreAction implements Callable2 {
    public final EventStore store;
    public final int kind;

    public StoreAction(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return 0;
    }
}
