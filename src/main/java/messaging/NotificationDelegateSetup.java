/*
 * Applies a notification delegate choice as a Runnable and reports completion through a
 * TaskCompletionSource. run persists a flag marking that proxy setup has run. It then either
 * installs the proxy delegate or clears the current delegate when that delegate is the
 * com.google.android.gms package. The finally block completes the task on every path.
 */
package messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import notification.NotificationDelegate;
import prefs.AmountFormatter;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegateSetup implements Runnable {
    public final Context context;
    public final boolean useProxy;
    public final TaskCompletionSource callback;

    public NotificationDelegateSetup(Context context, boolean useProxy, TaskCompletionSource callback) {
        this.context = context;
        this.useProxy = useProxy;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        boolean useProxy = this.useProxy;
        TaskCompletionSource listener = this.callback;
        // the listener is completed once on every path, failures included
        try {
            // Runs only when the calling uid is the app's own; otherwise it logs and returns with
            // preferences and delegate untouched, though the finally block still completes the
            // task.
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                return;
            }
            // The flag is written before the delegate changes, so it is set even if the later
            // calls throw.
            SharedPreferences.Editor edit = AmountFormatter.getPreferences(context).edit();
            edit.putBoolean("proxy_notification_initialized", true);
            edit.apply();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            if (useProxy) {
                NotificationDelegate.setProxyDelegate(notificationManager);
            } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                NotificationDelegate.clearDelegate(notificationManager);
            }
        } finally {
            // Completes with a null result, and trySetResult does nothing if the task is already
            // complete; an exception still propagates, but waiters see success.
            listener.trySetResult(null);
        }
    }
}
