/*
 * A ForwardingSource whose behaviour is set by the constructor through q. In one mode, close also
 * closes the wrapped body. In the other, an IOException thrown while reading is stored on the body
 * before being rethrown. All other calls simply pass through to the delegate.
 */
package ia;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

public final class c_2 extends ForwardingSource {
    // 0: wraps a d_2 body and closes it too; 1: records read failures on a za.r_2 body.
    public final int q;
    public final T_2 r;

    public c_2(za.r_2 body, BufferedSource delegate) {
        super(delegate);
        q = 1;
        r = body;
    }

    @Override
    public void close() throws IOException {
        switch (q) {
            case 0:
                ((d_2) r).q.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        switch (q) {
            case 1:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    // Only IOExceptions are recorded, and each one overwrites the last. Other
                    // exceptions pass through without being stored.
                    if (e instanceof IOException) {
                        ((za.r_2) r).s = (IOException) e;
                    }
                    throw e;
                }
            default:
                return super.read(sink, byteCount);
        }
    }

    public c_2(Source delegate, d_2 body) {
        super(delegate);
        q = 0;
        r = body;
    }
}
