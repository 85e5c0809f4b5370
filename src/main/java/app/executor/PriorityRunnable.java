/*
 * Wraps a Runnable and picks how to run it from an int level. Level 0 resets the calling thread to
 * default priority first, 1 runs it plainly, and any other value runs it and logs any Exception
 * instead of letting it escape.
 */
package app.executor;

import app.log.AppLog;

public final class PriorityRunnable implements Runnable {
    public final int priority;
    public final Runnable delegate;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.priority = priority;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (priority) {
            case 0: {
                android.os.Process.setThreadPriority(0);
                delegate.run();
                break;
            }
            case 1: {
                delegate.run();
                break;
            }
            default: {
                try {
                    delegate.run();
                } catch (Exception exception) {
                    AppLog.logError("Executor", "Background execution failure.", exception);
                }
            }
        }
    }

    @Override
    public String toString() {
        // Only level 1 reports the delegate's text; other levels fall back to Object's default.
        switch (priority) {
            case 1: {
                return delegate.toString();
            }
        }
        return super.toString();
    }
}
