// Stand-in for the performance-monitoring SDK (not served by the registry here): only what the app
// calls. The real class wraps a connection to time it; without the SDK there is nothing to record,
// so the connection is handed back unchanged.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
