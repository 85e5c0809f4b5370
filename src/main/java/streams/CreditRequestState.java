package streams;

import java.io.Closeable;

/**
 * A closeable source that reads into a Buffer, with its own timeout.
 */
public interface CreditRequestState extends Closeable {
    AdaptersUpdateEvent timeout();

    long read(Buffer buffer, long j);
}
