/*
 * Callable that queries the SQLite event store for one transport context and picks its query by
 * type. Type 0 tells whether at least one stored event belongs to the context. Any other type
 * returns the Iterable produced by a StoreQuery run through inTransaction.
 */
package app.transport.scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.transport.context.TransportContext;
import app.transport.persistence.SQLiteEventStore;
import app.transport.synchronization.Callable2;

public final class QueryTask implements Callable2 {
    public final UploadContext uploader;
    public final TransportContext transportContext;
    public final int type;

    public QueryTask(UploadContext uploader, TransportContext transportContext, int i) {
        this.type = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object call() {
        int i = this.type;
        UploadContext uploadContext = this.uploader;
        switch (i) {
            case 0: {
                TransportContext transportContext = this.transportContext;
                SQLiteEventStore store = (SQLiteEventStore) uploadContext.eventStore;
                SQLiteDatabase db = store.getDatabase();
                db.beginTransaction();
                Boolean bool = null;
                try {
                    Long contextId = SQLiteEventStore.findContextId(db, transportContext);
                    // A context with no stored row can own no events, so FALSE is returned without
                    // touching the events table.
                    if (contextId == null) {
                        bool = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first match, so moveToNext is true only when a row
                        // exists; for example, a context with one queued event gives true.
                        Cursor query = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            bool = query.moveToNext();
                        } finally {
                            query.close();
                        }
                    }
                    // Reached only when nothing threw. endTransaction in finally always closes the
                    // transaction, and an exception propagates instead of a result being returned.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return bool;
            }
            default: {
                SQLiteEventStore sQLiteEventStore = (SQLiteEventStore) uploadContext.eventStore;
                return (Iterable) sQLiteEventStore.inTransaction(new StoreQuery(2, sQLiteEventStore, this.transportContext));
            }
        }
    }
}
