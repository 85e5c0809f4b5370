/*
 * Builds threads through the platform default factory and gives each one the fixed name
 * threadName.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Wrapping at level 0 makes each task first reset its thread to default priority, then run
        // with no exception catching.
        PriorityRunnable pri = new PriorityRunnable(runnable, 0);
        Thread thread = defaultFactory.newThread(pri);
        thread.setName(threadName);
        return thread;
    }
}
