package streams;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * Write side base: close is redeclared without IOException, while flush keeps it.
 */
public interface AreaListState extends Closeable, Flushable {
    @Override
    void close();

    AdaptersUpdateEvent timeout();

    @Override
    void flush() throws IOException;

    void write(Buffer buffer, long j);
}
