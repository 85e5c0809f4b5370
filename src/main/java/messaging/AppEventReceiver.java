/*
 * Handles four kinds of broadcast in one receiver, chosen by the kind field: a one-shot
 * connectivity watcher that starts a messaging sync, a hook that calls g() on a menu object, a
 * forwarder of airplane-mode and connectivity changes to a handler, and an entry point for
 * measurement trigger broadcasts, which takes any other kind value. Each constructor fixes kind
 * and supplies target. onReceive casts target to the type its branch expects, so the two must
 * match. For kind 0, registerReceiver subscribes the receiver to connectivity changes, and the
 * first broadcast seen while connected unregisters it and clears target.
 */
package messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.measurement.e4_2;
import com.google.firebase.messaging.FirebaseMessaging;

import image.loader.ConnectivityHandler;
import image.loader.WebpSignatures;
import app.bridge.AppFlags;
import app.bridge.AppMeasurementService;
import app.bridge.AppTaskRunner;
import measurement.MeasurementLogger;
import app.room.support.TaskRunnable;

public final class AppEventReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch: 0 messaging connectivity, 1 menu, 2 connectivity handler,
     * anything else measurement; it is final, so a receiver never changes role.
     */
    public final int kind;
    /**
     * Cast per kind in onReceive; kind 0 sets it to null after its one sync, which turns later
     * broadcasts into no-ops.
     */
    public Object target;

    /**
     * Kind 0 with no target: onReceive ignores broadcasts until target is assigned a
     * MessagingState.
     */
    public AppEventReceiver() {
        super();
        this.kind = 0;
    }

    /**
     * Meant for kind 0 only, as it casts target to MessagingState; the filter matches only the
     * connectivity-change action.
     */
    public void registerReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        MessagingState messagingState = (MessagingState) this.target;
        messagingState.messaging.b.registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                MessagingState messagingState = (MessagingState) this.target;
                // Both the null check and the connected check must pass; while offline the
                // receiver stays registered and waits for the next broadcast.
                if (messagingState != null && messagingState.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    MessagingState messagingState2 = (MessagingState) this.target;
                    // null check
                    messagingState2.messaging.getClass();
                    // Starts the sync with a zero delay argument, then unregisters and drops
                    // target, so one registration requests at most one sync.
                    FirebaseMessaging.b(messagingState2, 0L);
                    ((MessagingState) this.target).messaging.b.unregisterReceiver(this);
                    this.target = null;
                }
                return;
            }
            case 1:
                ((androidx.appcompat.view.menu.e_2) this.target).g();
                return;
            case 2:
                if (intent != null) {
                    String action = intent.getAction();
                    // Airplane-mode broadcasts without a state extra are ignored; with one,
                    // message 10 carries 1 for on and 0 for off in arg1, e.g. state=true gives
                    // obtainMessage(10, 1, 0).
                    boolean equals = "android.intent.action.AIRPLANE_MODE".equals(action);
                    ConnectivityHandler connectivityHandler = (ConnectivityHandler) this.target;
                    if (equals) {
                        if (intent.hasExtra("state")) {
                            boolean state = intent.getBooleanExtra("state", false);
                            Handler handler = connectivityHandler.handler;
                            handler.sendMessage(handler.obtainMessage(10, state ? 1 : 0, 0));
                        }
                        break;
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        StringBuilder builder = WebpSignatures.sharedBuilder;
                        // Message 9 carries the active NetworkInfo as obj, which is null when no
                        // network is active; any other action, or a null intent, sends nothing.
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        Handler handler2 = connectivityHandler.handler;
                        handler2.sendMessage(handler2.obtainMessage(9, activeNetworkInfo));
                        break;
                    }
                }
                break;
            default: {
                // Every kind other than 0, 1 and 2 lands here, so target must be an
                // AppMeasurementService.
                AppMeasurementService appMeasurementService = (AppMeasurementService) this.target;
                if (intent == null) {
                    MeasurementLogger logger = appMeasurementService.logger;
                    // checkInitialized runs on the logger or task runner before each use; a null
                    // intent, a null action and an unknown action each only log a warning.
                    AppMeasurementService.checkInitialized(logger);
                    logger.warn.log("App receiver called with null intent");
                } else {
                    String action2 = intent.getAction();
                    if (action2 == null) {
                        MeasurementLogger logger = appMeasurementService.logger;
                        AppMeasurementService.checkInitialized(logger);
                        logger.warn.log("App receiver called with null action");
                    } else {
                        if (!action2.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            MeasurementLogger logger = appMeasurementService.logger;
                            AppMeasurementService.checkInitialized(logger);
                            logger.warn.log("App receiver called with unknown action");
                        } else {
                            e4_2.a();
                            // Even the expected action does nothing unless the triggers flag is
                            // enabled in config; when it is, a TaskRunnable with code 20 and the
                            // service as target is posted.
                            if (appMeasurementService.config.isEnabled(null, AppFlags.TRIGGERS_ENABLED)) {
                                MeasurementLogger logger = appMeasurementService.logger;
                                AppMeasurementService.checkInitialized(logger);
                                logger.info.log("App receiver notified triggers are available");
                                AppTaskRunner taskRunner = appMeasurementService.taskRunner;
                                AppMeasurementService.checkInitialized(taskRunner);
                                TaskRunnable task = new TaskRunnable(20);
                                task.target = appMeasurementService;
                                taskRunner.post(task);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The caller chooses kind and must pass a target of the matching type, or onReceive throws
     * ClassCastException on a broadcast that reaches the cast.
     */
    public AppEventReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for kind 1, whose branch calls g() on this object for every broadcast regardless of
     * the intent.
     */
    public AppEventReceiver(androidx.appcompat.view.menu.e_2 menu) {
        super();
        this.kind = 1;
        this.target = menu;
    }
}
