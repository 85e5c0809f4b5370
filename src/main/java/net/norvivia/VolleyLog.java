/*
 * Logging helper that prefixes each message with the current thread id and the class and method
 * name of the first caller outside this class. Debug and error messages are always sent. Verbose
 * ones are sent only when the "Volley" tag is loggable at verbose level, which is checked once at
 * class load.
 */
package net.norvivia;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {
    public static final boolean DEBUG = Log.isLoggable("Volley", 2);
    public static final String className = VolleyLog.class.getName();

    public static String buildMessage(String str, Object... objArr) {
        String format = String.format(Locale.US, str, objArr);
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        // Index 2 skips the two innermost frames; when called through a log method, these are
        // buildMessage and that method. The loop then skips any further frames from this class.
        int i = 2;
        String str2 = "<unknown>";
        // Find the first caller outside this class
        while (true) {
            if (i >= stackTrace.length) {
                break;
            } else if (!stackTrace[i].getClassName().equals(className)) {
                String className2 = stackTrace[i].getClassName();
                String substring = className2.substring(className2.lastIndexOf(46) + 1);
                // Strips the package and outer-class prefixes: "com.example.Foo$Bar" with method
                // run gives "Bar.run", and a message might read "[12] Bar.run: done".
                String substring2 = substring.substring(substring.lastIndexOf(36) + 1);
                String methodName = stackTrace[i].getMethodName();
                str2 = substring2 + "." + methodName;
                break;
            } else {
                i++;
            }
        }
        Locale locale = Locale.US;
        long id2 = Thread.currentThread().getId();
        StringBuilder sb2 = new StringBuilder("[");
        sb2.append(id2);
        sb2.append("] ");
        sb2.append(str2);
        return sb2.append(": ").append(format).toString();
    }

    public static void logDebug(String str, Object... objArr) {
        Log.d("Volley", buildMessage(str, objArr));
    }

    public static void logError(String str, Object... objArr) {
        Log.e("Volley", buildMessage(str, objArr));
    }

    public static void logVerbose(String str, Object... objArr) {
        if (DEBUG) {
            Log.v("Volley", buildMessage(str, objArr));
        }
    }
}
