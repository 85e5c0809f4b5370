/*
 * Process-wide TaskExecutor singleton that routes disk I/O, main-thread posting and thread checks
 * to one DefaultTaskExecutor. The static diskIoExecutor reaches that same pool through
 * getInstance.
 */
package arch.executor;

import androidx.arch.core.executor.TaskExecutor;

public final class ArchTaskExecutor extends TaskExecutor {
    public static volatile ArchTaskExecutor instance = null;
    public static final DiskIoDelegateExecutor diskIoExecutor = new DiskIoDelegateExecutor(0);
    public final DefaultTaskExecutor defaultExecutor = new DefaultTaskExecutor();

    public static ArchTaskExecutor getInstance() {
        // The volatile read lets the common path skip the lock, and the class lock ensures that
        // only one instance is ever built.
        if (instance != null) {
            return instance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
        }
        return instance;
    }

    // The work goes to the default executor.
    @Override
    public void executeOnDiskIO(Runnable runnable) {
        defaultExecutor.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        defaultExecutor.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return defaultExecutor.isMainThread();
    }
}
