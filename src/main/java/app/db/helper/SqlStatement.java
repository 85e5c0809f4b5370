/*
 * Closeable prepared statement whose methods set typed or null parameters by index.
 */
package app.db.helper;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    /**
     * Takes the value before the index, the reverse of the other bind methods.
     */
    void bindBlob(byte[] value, int index);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
