/*
 * Decorates a Runnable with a thread priority change.
 */
package data.model;

import android.os.Process;

/**
 * Runs the wrapped runnable on a thread set to background priority.
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable runnable;

    public WrappedRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // The priority applies to whichever thread calls run, and it stays lowered after the task
        // returns.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
