// Stand-in for an internal class of the data-transport SDK (the event uploader of the analytics and
// crash-reporting SDKs), which the registry here does not serve. Written from the app's calls in
// app/transport/scheduling/*.java (SDK code kept in the tree): only the members they use.
package app.transport.persistence;

import android.database.sqlite.SQLiteDatabase;

import app.transport.context.TransportContext;

/** Sets when the context may upload next; no context is ever stored here, so nothing to update. */
public final class NextCallTimeUpdate implements SQLiteEventStore.Function {
    public final long nextCallTimeMs;
    public final TransportContext transportContext;

    public NextCallTimeUpdate(long nextCallTimeMs, TransportContext transportContext) {
        this.nextCallTimeMs = nextCallTimeMs;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return null;
    }
}
