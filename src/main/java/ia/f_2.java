/*
 * A sink whose first close closes the delegate and then commits the DiskLruCache editor held in
 * the shared state. The Cache object serves as the lock that guards the state's flag.
 */
package ia;

import okhttp3.Cache;
import okhttp3.internal.cache.DiskLruCache;
import okio.ForwardingSink;
import okio.Sink;

import java.io.IOException;

public final class f_2 extends ForwardingSink {
    public final Cache q;
    public final g_2 r;

    public f_2(Cache lock, g_2 state, Sink delegate) {
        super(delegate);
        q = lock;
        r = state;
    }

    // Only the first close goes through; later calls return early.
    @Override
    public final void close() throws IOException {
        Cache lock = this.q;
        g_2 state = this.r;
        synchronized (lock) {
            // The flag is tested and set under the lock, so concurrent or repeated closes commit
            // the editor only once.
            if (state.a) {
                return;
            }
            state.a = true;
        }
        super.close();
        ((DiskLruCache.Editor) this.r.b).commit();
    }
}
