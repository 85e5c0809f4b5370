/*
 * Buffered byte sink contract: every write method returns an Action so calls can be chained, and
 * flush pushes buffered bytes onward. Because it is also a WritableByteChannel, NIO code can write
 * to it directly.
 */
package streams;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

public interface Action extends AreaListState, WritableByteChannel {
    Buffer buffer();

    Action write(ByteString byteString);

    Action write(byte[] bArr);

    Action write(byte[] bArr, int i, int i2);

    @Override
    void flush() throws IOException;

    Action writeByte(int i);

    Action writeInt(int i);

    Action writeLong(long j);

    Action writeShort(int i);

    Action writeUtf8(String str);
}
