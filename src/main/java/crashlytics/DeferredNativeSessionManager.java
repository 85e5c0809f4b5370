/*
 * Forwards native crash-session queries to a manager held in an atomic reference. While no manager
 * is set, it answers with a shared no-op component or false. Opening a session is not done
 * directly: the work is wrapped in an AssignedFeatureCollector and handed to the
 * DelegatingProvider's whenReady.
 */
package crashlytics;

import app.doctorprofile.DeleteGaltaTorContinuation;

import app.transport.scheduling.AssignedFeatureCollector;

import android.util.Log;

import app.di3.DelegatingProvider;

import java.util.concurrent.atomic.AtomicReference;

import app.cyvino.SessionMetadata;

import textutil.StringUtils;

public final class DeferredNativeSessionManager {
    public static final AvatarUpdateAction noOpComponent = new AvatarUpdateAction();
    public final AtomicReference<DeferredNativeSessionManager> sessionRef = new AtomicReference<>(null);
    public final DelegatingProvider deferredProvider;

    public DeferredNativeSessionManager(DelegatingProvider provider) {
        this.deferredProvider = provider;
        // Registers a continuation built around this manager with the provider's whenReady as soon
        // as the manager is constructed.
        provider.whenReady(new DeleteGaltaTorContinuation(this, 26));
    }

    public final AvatarUpdateAction getSessionComponent(String sessionId) {
        // Reading the reference once means a concurrent set cannot swap the manager between the
        // null check and the call.
        DeferredNativeSessionManager manager = this.sessionRef.get();
        return manager == null ? noOpComponent : manager.getSessionComponent(sessionId);
    }

    public final boolean isInitialized() {
        DeferredNativeSessionManager manager = this.sessionRef.get();
        if (manager != null && manager.isInitialized()) {
            return true;
        }
        return false;
    }

    public final boolean hasSession(String sessionId) {
        DeferredNativeSessionManager manager = this.sessionRef.get();
        if (manager != null && manager.hasSession(sessionId)) {
            return true;
        }
        return false;
    }

    public final void deferOpenSession(String sessionId, long startedAt, SessionMetadata metadata) {
        String message = StringUtils.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE. The message is built on every call but logged only when verbose
        // logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        AssignedFeatureCollector openSession = new AssignedFeatureCollector(sessionId, startedAt, metadata);
        this.deferredProvider.whenReady(openSession);
    }
}
