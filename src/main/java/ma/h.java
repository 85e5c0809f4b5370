/*
 * Links an okio AsyncTimeout to one OkHttp RealCall. When the timer started by enter() expires
 * before exit(), the watchdog calls timedOut, which cancels that call.
 */
package ma;

import okhttp3.internal.connection.RealCall;
import okio.AsyncTimeout;

/**
 * Calling timedOut() cancels the held m.
 */
public final class h extends AsyncTimeout {
    public final RealCall m;

    public h(RealCall m) {
        this.m = m;
    }

    @Override
    public final void timedOut() {
        m.cancel();
    }
}
