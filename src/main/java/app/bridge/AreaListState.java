/*
 * Supplies the current time in milliseconds for settings expiry.
 */
package app.bridge;

/** The clock the settings holder (SettingsCardHolder, type 1) dates its settings by. */
public interface AreaListState {
    long getCurrentTimeMillis();
}
