/*
 * Executor that either forwards tasks to the disk I/O pool of the ArchTaskExecutor singleton,
 * creating the singleton on first use, or runs them synchronously, as the kind given at
 * construction selects.
 */
package arch.executor;

import java.util.concurrent.Executor;

public final class DiskIoDelegateExecutor implements Executor {
    public final int kind;

    public DiskIoDelegateExecutor(int i) {
        this.kind = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // 0: hand off to the shared disk I/O pool; otherwise run inline
        switch (this.kind) {
            case 0:
                ArchTaskExecutor.getInstance().defaultExecutor.diskIo.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
