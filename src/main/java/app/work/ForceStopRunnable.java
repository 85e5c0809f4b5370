/*
 * Holds constants. The static block builds a prefixed logger tag and sets TEN_YEARS_MILLIS to 3650
 * days, which is 315,360,000,000 ms.
 */
package app.work;

import androidx.work.Logger;

import java.util.concurrent.TimeUnit;

public abstract class ForceStopRunnable implements Runnable {
    public static final int REASON_NONE = 0;
    public static final long TEN_YEARS_MILLIS;

    static {
        Logger.tagWithPrefix("ForceStopRunnable");
        TEN_YEARS_MILLIS = TimeUnit.DAYS.toMillis(3650L);
    }
}
