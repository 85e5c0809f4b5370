/*
 * Holds only an expiry time, which cannot change after construction.
 */
package app.settings;

/** Settings as the settings holder (app/binding/footer/SettingsCardHolder) keeps them: valid until expiresAtMillis. */
public final class CachedSettings {
    public final long expiresAtMillis;

    public CachedSettings(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
