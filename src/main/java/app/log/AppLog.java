/*
 * Static helper that writes an error message and its throwable's stack trace to the Android log
 * under the given tag.
 */
package app.log;

import android.util.Log;

/** Error logging of the background executors (app/executor): android.util.Log at ERROR level. */
public final class AppLog {
    private AppLog() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
