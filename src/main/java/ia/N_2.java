/*
 * Abstract type declaring a long, a MediaType and a write into a BufferedSink.
 */
package ia;

import okhttp3.MediaType;
import okio.BufferedSink;

public abstract class N_2 {
    public abstract long a();

    public abstract MediaType b();

    public abstract void c(BufferedSink sink);
}
