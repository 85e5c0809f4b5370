// Stand-in for an internal class of the data-transport SDK (the event uploader of the analytics and
// crash-reporting SDKs), which the registry here does not serve. Written from the app's calls in
// app/transport/scheduling/*.java (SDK code kept in the tree): only the members they use.
package app.transport.scheduling;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

import app.transport.context.TransportContext;
import app.transport.persistence.SQLiteEventStore;

/** Loads the pending events of a context; none are ever stored here. */
public final class StoreQuery implements SQLiteEventStore.Function {
    public final int kind;
    public final SQLiteEventStore store;
    public final TransportContext transportContext;

    public StoreQuery(int kind, SQLiteEventStore store, TransportContext transportContext) {
        this.kind = kind;
        this.store = store;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return Collections.emptyList();
    }
}
