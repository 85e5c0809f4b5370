/*
 * Static helpers that set or clear the package allowed to post notifications on this app's behalf.
 */
package notification;

import android.app.NotificationManager;

/**
 * Hands this app's notifications to the Play services proxy, or takes them back.
 */
public abstract class NotificationDelegate {
    public static void setProxyDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager notificationManager) {
        // Passing null revokes any delegation set earlier.
        notificationManager.setNotificationDelegate(null);
    }
}
