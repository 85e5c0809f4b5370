/*
 * Minimal sink contract: bytes are written from an okio Buffer with a long count, and the sink can
 * be flushed, closed and given a Timeout.
 */
package streams;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface AreaListState extends Closeable, Flushable {
    @Override
    void close();

    Timeout timeout();

    @Override
    void flush() throws IOException;

    void write(Buffer buffer, long j);
}
