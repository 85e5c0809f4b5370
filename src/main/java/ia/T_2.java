package ia;

import java.io.Closeable;
import java.nio.charset.Charset;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public abstract class T_2 implements Closeable {
    public Q_2 c;

    @Override
    public void close() {
        ja.c_2.d(k());
    }

    // Reads the whole source as text, using the declared charset or UTF-8, and always closes it.
    public final String z() {
        xa.j_2 source = k();
        String text;
        try {
            F_2 mediaType = b();
            Charset charset;
            // UTF-8 is used when b() is null or when its charset lookup returns null.
            if (mediaType == null || (charset = mediaType.a(Charsets.UTF_8)) == null) {
                charset = Charsets.UTF_8;
            }
            text = source.B(ja.c_2.s(source, charset));
        } catch (Throwable e) {
            // The source is closed with e as the cause, so Kotlin's closeFinally adds a close
            // failure to e as suppressed instead of replacing it.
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

    public abstract F_2 b();

    public abstract xa.j_2 k();
}
