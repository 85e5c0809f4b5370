// Stand-in for an interface of the measurement (analytics) SDK, which the registry here does not
// serve: the calls an analytics session answers, as app/session2/DelegatingSession.java forwards
// them. Only those members; the app implements none of them itself.
package app.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface Session {
    void setUserId(String id);

    void logEvent(String featureName, String eventName, Bundle bundle);

    List<Bundle> getConditionalUserProperties(String origin, String prefix);

    void setDefaultEventParameters(Bundle params);

    void clearConditionalUserProperty(String name);

    Map<String, Object> getUserProperties(String origin, String prefix, boolean error);

    void setConditionalUserProperty(String origin, String name, Bundle bundle);

    int getMaxCount(String eventName);

    long generateEventId();

    String getScreenName();

    String getScreenClass();

    String getInstanceId();

    String getAppId();
}
