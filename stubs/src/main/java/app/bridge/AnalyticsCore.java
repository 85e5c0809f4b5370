// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Written from the app's calls (app/cart/dao/CartDaoCallable.kt kinds 4-6, merged there by
// the minifier): only the members the app uses; without the SDK nothing is measured.
package app.bridge;

import java.util.Collections;
import java.util.List;

/** The measurement core. Nothing is stored and nothing is sent, so every lookup finds nothing. */
public final class AnalyticsCore {
    /** The per-app store read by CartDaoCallable kind 5. */
    public final Storage storage = new Storage();
    private final Logger logger = new Logger();

    /** Makes sure the core has started; the stand-in has nothing to start. */
    public void ensureReady() {
    }

    /** The value stored for the app (none). */
    public Object resultFor(String appId) {
        return null;
    }

    /** Throws when the store was never initialised; the stand-in's store always is. */
    public static void requireInitialized(Storage storage) {
        if (storage == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The consent the app's current settings grant: the defaults (everything granted). */
    public ConsentSettings consentSettingsFor(String appId) {
        return ConsentSettings.fromStored(100, null);
    }

    public Logger logger() {
        return logger;
    }

    /** The app instance of the given app. */
    public Instance instanceFor(DoctorRepository2 app) {
        return new Instance();
    }

    /** The store of what was recorded per app. */
    public static final class Storage {
        /** The records kept for the app: none. */
        public List<Object> readForApp(String appId) {
            return Collections.emptyList();
        }
    }

    /** The SDK's log; its channels drop every message. */
    public static final class Logger {
        public final Channel messages = new Channel();
    }

    public static final class Channel {
        public void log(String message) {
        }
    }

    /** An app instance; without the SDK it has no id. */
    public static final class Instance {
        public String instanceId() {
            return null;
        }
    }
}
