// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Written from the app's calls (app/cart/dao/CartDaoCallable.kt kinds 4-6, merged there by
// the minifier): only the members the app uses; without the SDK nothing is measured.
package app.bridge;

/**
 * Consent settings. The stand-in keeps no consent state, so every kind is granted (the SDK's
 * default when nothing was denied).
 */
public final class ConsentSettings {
    private static final ConsentSettings DEFAULT = new ConsentSettings();

    private ConsentSettings() {
    }

    /** The settings read from a stored consent string at the given priority: the defaults. */
    public static ConsentSettings fromStored(int priority, String stored) {
        return DEFAULT;
    }

    public boolean isGranted(ConsentType type) {
        return true;
    }
}
