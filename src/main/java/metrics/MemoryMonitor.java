/*
 * Captures the runtime and a one-time snapshot of system memory info from ActivityManager at
 * construction. memoryInfo is not refreshed afterwards.
 */
package metrics;

import android.app.ActivityManager;
import android.content.Context;

import app.network.stack.PerfLogger;

public final class MemoryMonitor {

    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        // Forces PerfLogger to initialise when this class loads.
        PerfLogger.getInstance();
    }

    public MemoryMonitor(Context context) {
        runtime = Runtime.getRuntime();
        // The context must supply the activity service; a null result would make the getMemoryInfo
        // call below throw.
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
    }
}
