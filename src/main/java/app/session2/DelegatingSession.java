/*
 * Wraps another Session and forwards every call to it unchanged, returning the delegate's result
 * as is. The delegate is fixed at construction, and every override is final, so a subclass cannot
 * intercept a single call. Any change in behavior has to come from the wrapped object.
 */
package app.session2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import app.bridge.Session;

public final class DelegatingSession extends BaseSession {
    /**
     * Public and final, so callers can reach the wrapped session directly and bypass this wrapper.
     */
    public final Session delegate;

    /**
     * There is no null check here, so a null session only fails, with a NullPointerException, when
     * a forwarded method is first called.
     */
    public DelegatingSession(Session session) {
        delegate = session;
    }

    @Override public final void setUserId(@NonNull String id) { delegate.setUserId(id); }
    @Override public final void logEvent(@NonNull String featureName, @NonNull String eventName, Bundle bundle) { delegate.logEvent(featureName, eventName, bundle); }
    @Override public final List<Bundle> getConditionalUserProperties(@NonNull String origin, @NonNull String prefix) { return delegate.getConditionalUserProperties(origin, prefix); }
    @Override public final void setDefaultEventParameters(Bundle params) { delegate.setDefaultEventParameters(params); }
    @Override public final void clearConditionalUserProperty(@NonNull String name) { delegate.clearConditionalUserProperty(name); }
    /**
     * The unannotated origin, prefix and error flag pass straight through, so their meaning is
     * whatever the delegate gives them.
     */
    @Override public final Map<String, Object> getUserProperties(String origin, String prefix, boolean error) { return delegate.getUserProperties(origin, prefix, error); }
    @Override public final void setConditionalUserProperty(String origin, String name, Bundle bundle) { delegate.setConditionalUserProperty(origin, name, bundle); }
    @Override public final int getMaxCount(String eventName) { return delegate.getMaxCount(eventName); }
    @Override public final long generateEventId() { return delegate.generateEventId(); }
    @Override public final String getScreenName() { return delegate.getScreenName(); }
    @Override public final String getScreenClass() { return delegate.getScreenClass(); }
    @Override public final String getInstanceId() { return delegate.getInstanceId(); }
    @Override public final String getAppId() { return delegate.getAppId(); }
}
