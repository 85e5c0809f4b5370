// Stand-in for the log wrapper of the performance-monitoring SDK, which the registry here does not
// serve. app/network/stack/PerfLogger.java only creates the shared one (and logs through
// android.util.Log itself), so it has no other member.
package app.network.stack;

public final class LogBackend {
    /** The one shared backend, created by PerfLogger. */
    public static LogBackend instance;

    public LogBackend(int kind) {
    }
}
