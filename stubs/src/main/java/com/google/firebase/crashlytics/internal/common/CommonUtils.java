package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the crash-reporting SDK's CommonUtils (the SDK is not on Maven Central): the two
 * members app/territory/net/SearchCallback.loadCachedSettings reads its cached settings file with.
 */
public final class CommonUtils {
    private CommonUtils() {}

    /** Reads the whole stream as UTF-8 text. */
    public static String streamToString(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Closes c (null is fine); an IOException is logged with message, not thrown. */
    public static void closeOrLog(Closeable c, String message) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
