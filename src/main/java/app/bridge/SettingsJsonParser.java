/*
 * Converts a settings JSON object into CachedSettings, taking the time from the shared clock when
 * the JSON gives only a duration.
 */
package app.bridge;

import org.json.JSONObject;

import app.settings.CachedSettings;

/** Reads cached settings JSON: "expires_at" when given, else now + "cache_duration" seconds (3600 by default). */
public final class SettingsJsonParser {
    public final AreaListState timeProvider;

    public SettingsJsonParser(AreaListState timeProvider) {
        this.timeProvider = timeProvider;
    }

    public CachedSettings parse(JSONObject json) {
        // For example, with no "expires_at" and "cache_duration" 60 at time 5,000, the expiry is
        // 65,000; multiplying by 1000L avoids int overflow for large durations.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : timeProvider.getCurrentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        return new CachedSettings(expiresAt);
    }
}
