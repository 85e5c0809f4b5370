/*
 * Buffered byte source contract that is also a ReadableByteChannel: callers can request or require
 * bytes ahead, read primitives, strings and ByteStrings, skip bytes, drain everything into an
 * AreaListState, or match the next bytes against DeleteCollectionEvent options with select. The
 * fixed-size reads, require and skip declare EOFException.
 */
package streams;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;

public interface ErrorState extends CreditRequestState, ReadableByteChannel {
    Buffer buffer();

    InputStream inputStream();

    byte readByte() throws EOFException;

    ByteString readByteString(long j) throws EOFException;

    int readInt() throws EOFException;

    long readAll(AreaListState sink);

    short readShort() throws EOFException;

    String readString(Charset charset);

    void require(long j) throws EOFException;

    boolean request(long j);

    int select(DeleteCollectionEvent options);

    void skip(long j) throws EOFException;
}
