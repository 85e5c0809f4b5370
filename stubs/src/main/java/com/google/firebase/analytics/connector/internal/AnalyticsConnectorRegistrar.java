// Stand-in for the analytics-connector registrar of the Firebase analytics SDK, which the registry
// here does not serve. Only the member app/mapper/ResponseMapper.kt calls: the factory of the
// connector component. Without the SDK there is no analytics to connect to, so the connector it
// builds does nothing.
package com.google.firebase.analytics.connector.internal;

import components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    /** Builds the analytics connector from the container: an inert object here. */
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return new Object();
    }
}
