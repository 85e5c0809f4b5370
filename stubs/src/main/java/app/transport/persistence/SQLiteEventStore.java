// Stand-in for an internal class of the data-transport SDK (the event uploader of the analytics and
// crash-reporting SDKs), which the registry here does not serve. Written from the app's calls in
// app/transport/scheduling/*.java (SDK code kept in the tree): only the members they use.
package app.transport.persistence;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import app.transport.context.TransportContext;
import app.transport.logging.DropReason;
import app.transport.synchronization.Callable2;
import app.transport.synchronization.SynchronizationGuard;

/**
 * The event store on SQLite. The stand-in keeps an in-memory database with the events table the
 * code queries; nothing ever writes events into it, so every query finds none.
 */
public class SQLiteEventStore implements EventStore, SynchronizationGuard {
    private SQLiteDatabase database;

    /** Work on the database inside one transaction. */
    public interface Function {
        Object apply(SQLiteDatabase db);
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                    + " transport_name TEXT NOT NULL, num_attempts INTEGER NOT NULL)");
        }
        return database;
    }

    /** The row id of the context, or null when it was never stored (always, here). */
    public static Long findContextId(SQLiteDatabase db, TransportContext transportContext) {
        return null;
    }

    /** The ids as an SQL list, e.g. (1, 2, 3). */
    public static String toIdList(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<?> it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) sb.append(',');
        }
        return sb.append(')').toString();
    }

    public Object inTransaction(Function function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Object runCriticalSection(Callable2 section) {
        synchronized (this) {
            return section.call();
        }
    }

    /** Counts dropped events for the transport's log; there is no log to keep here. */
    public void recordDroppedEvents(int count, DropReason reason, String transportName) {
    }
}
