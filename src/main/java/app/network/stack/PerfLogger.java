/*
 * Gates log output behind one enabled flag, off by default, and writes every message under the
 * same fixed tag. One process-wide instance comes from getInstance. Its constructor lazily creates
 * and shares a single LogBackend, so the first call to getInstance also sets up the backend.
 */
package app.network.stack;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile PerfLogger instance;

    public final LogBackend backend;

    public boolean enabled = false;

    public PerfLogger() {
        LogBackend shared;
        // Locking on LogBackend.class stops two threads from each creating a backend; both end up
        // with the same one.
        synchronized (LogBackend.class) {
            if (LogBackend.instance == null) {
                LogBackend.instance = new LogBackend(0);
            }
            shared = LogBackend.instance;
        }
        backend = shared;
    }

    /**
     * Returns an instance of {@link PerfLogger}. This is a singleton class. The first call to this
     * method creates an instance of {@link PerfLogger} and all later calls return the same
     * instance.
     */
    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }

        return instance;
    }

    public final void debug(String message) {

        // Until enabled is set to true, this and every method below return without logging.
        if (enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public final void warn(String message) {
        if (enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    /**
     * Formatting runs only when enabled. Locale.ENGLISH keeps ASCII digits and a dot decimal
     * whatever the device locale, so %.2f of 1.5 gives 1.50.
     */
    public final void debugFormat(String message, Object... args) {
        if (enabled) {
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

    public final void infoFormat(String message, Object... args) {
        if (enabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

    public final void warnFormat(String message, Object... args) {
        if (enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

    public final void errorFormat(String message, Object... args) {
        if (enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

}
