/*
 * Minimal closeable source that reads into an okio Buffer, governed by a Timeout.
 */
package streams;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface CreditRequestState extends Closeable {
    Timeout timeout();

    long read(Buffer buffer, long j);
}
