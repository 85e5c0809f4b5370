// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Written from the app's calls (widget/otp/OtpTask.java kind 1, merged there by the
// minifier): only the members the app uses; without the SDK nothing is measured.
package app.bridge;

/** The measurement service: its default collection setting and its log. */
public final class AppMeasurementService {
    /** The default data collection setting; null until one is set. */
    public Boolean defaultCollectionEnabled;

    public final Logger logger = new Logger();

    /** Whether data is collected now: without the SDK it never is. */
    public boolean isCollectionEnabled() {
        return false;
    }

    /** Throws when the component was never created; the stand-in's always is. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The SDK's log; its channels drop every message. */
    public static final class Logger {
        public final Channel debugLog = new Channel();
        public final Channel warnLog = new Channel();
    }

    public static final class Channel {
        public void logValue(Object value, String message) {
        }

        public void logValues(Object value, String message, Object value2) {
        }
    }
}
