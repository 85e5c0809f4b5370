/*
 * Closeable handle that exposes a SupportSQLiteDatabase and switches its write-ahead logging on or
 * off.
 */
package app.db.helper;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface DatabaseConnection extends Closeable {
    SupportSQLiteDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
