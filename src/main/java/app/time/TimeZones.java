/*
 * Looks up the UTC and GMT zone ids through ZoneId.of each time a getter is called.
 */
package app.time;

import java.time.ZoneId;

public abstract class TimeZones {
    public static ZoneId getUTC() {
        return ZoneId.of("UTC");
    }

    public static ZoneId getGMT() {
        return ZoneId.of("GMT");
    }
}
