/*
 * Abstract closeable around the BufferedSource returned by k(), with a media type from b().
 * close() closes that source quietly. z() decodes the whole source into a string and closes the
 * source whether decoding succeeds or fails.
 */
package ia;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSource;

public abstract class T_2 implements Closeable {
    public Reader c;

    @Override
    public void close() {
        Util.closeQuietly(k());
    }

    // Reads the whole source as text, using the declared charset or UTF-8, and always closes it.
    public final String z() throws IOException {
        BufferedSource source = k();
        String text;
        try {
            MediaType mediaType = b();
            Charset charset;
            // Takes the charset from the media type and falls back to UTF-8. For example,
            // "text/plain; charset=ISO-8859-1" gives ISO-8859-1.
            if (mediaType == null || (charset = mediaType.charset(Charsets.UTF_8)) == null) {
                charset = Charsets.UTF_8;
            }
            // A byte order mark at the start of the source overrides the chosen charset.
            text = source.readString(Util.readBomAsCharset(source, charset));
        } catch (Throwable e) {
            // Rethrows the original error while closing the source. The error is passed to
            // closeFinally so that a failure during close does not replace it.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(source, e);
            }
        }
        CloseableKt.closeFinally(source, null);
        return text;
    }

    public abstract long a();

    public abstract MediaType b();

    public abstract BufferedSource k();
}
