/*
 * Builds the starting settings from the supplied clock, so their expiry is measured in the same
 * milliseconds as later parsed settings.
 */
package app.bridge;

import app.settings.CachedSettings;

/** The settings a fresh settings holder starts with, until cached or fetched ones arrive. */
public final class ChamberInitEvent {
    private ChamberInitEvent() {
    }

    /** Default settings: they last one hour (3600 s) from now. */
    public static CachedSettings create(AreaListState timeProvider) {
        // The long literal keeps the product in long arithmetic; at time 1,000,000 the expiry is
        // 4,600,000.
        return new CachedSettings(timeProvider.getCurrentTimeMillis() + 3600 * 1000L);
    }
}
