package app.db.helper;

import java.io.Closeable;

import app.db.sqlite.SupportSQLiteDatabase;

/**
 * Closeable owner of a SupportSQLiteDatabase, with write-ahead logging switchable.
 */
public interface DatabaseConnection extends Closeable {
    SupportSQLiteDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
