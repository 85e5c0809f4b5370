/*
 * Opens a preferences file with a fixed name through the application context, so every caller gets
 * the same store whichever context it passes.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The messaging settings of this app (proxy notification and retention flags).
 */
public abstract class AmountFormatter {
    public static SharedPreferences getPreferences(Context context) {
        // The application context when there is one, so the preferences do not hold an activity.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return appContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
