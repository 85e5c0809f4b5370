/*
 * Immutable holder pairing a Headers value with an N_2 value.
 */
package ia;

import okhttp3.Headers;

public final class G_2 {
    public final Headers a;
    public final N_2 b;

    public G_2(Headers headers, N_2 body) {
        this.a = headers;
        this.b = body;
    }
}
