// Stand-in for the logger of the SDK whose HTTP error reader is app/wrapper/ErrorBodyReader.java (not
// served by the registry here). Only the member it calls: the failure goes to the Android log.
package graphics.util;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String message, Throwable error) {
        Log.e("ErrorLogger", message, error);
    }
}
