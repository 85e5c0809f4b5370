/*
 * Wraps a RunnableWork so that running it also tears down its Scheduler. run records the current
 * thread, runs the work, then calls dispose whether the work returned or threw. A thrown error
 * goes to ApplicationProvider.onError and is rethrown. dispose uses the recorded thread to choose
 * between shutting down an ExecutorScheduler's executor and calling the scheduler's own dispose.
 */
package app.scheduling;

import app.disposable.Disposable;
import app.executor.ExecutorScheduler;
import app.provider.ApplicationProvider;
import app.task.RunnableWork;

public final class RunnableDisposable implements Disposable, Runnable {
    public final RunnableWork work;
    public final Scheduler scheduler;
    /**
     * Set only while run executes and null otherwise, so a dispose call from another thread takes
     * the plain scheduler.dispose path.
     */
    public Thread runThread;

    public RunnableDisposable(RunnableWork runnableWork, Scheduler scheduler) {
        this.work = runnableWork;
        this.scheduler = scheduler;
    }

    @Override
    public final void dispose() {
        // On the task's own thread an executor scheduler is shut down instead of disposed.
        if (this.runThread != Thread.currentThread() || !(this.scheduler instanceof ExecutorScheduler)) {
            this.scheduler.dispose();
            return;
        }
        ExecutorScheduler executorScheduler = (ExecutorScheduler) this.scheduler;
        // The disposed flag makes a repeated shutdown a no-op.
        if (!executorScheduler.disposed) {
            executorScheduler.disposed = true;
            executorScheduler.executor.shutdown();
        }
    }

    @Override
    public final void run() {
        this.runThread = Thread.currentThread();
        try {
            this.work.run();
        } catch (Throwable th) {
            try {
                ApplicationProvider.onError(th);
                throw th;
            } finally {
                // The finally block still disposes and clears the thread after a failure, before
                // the error propagates.
                dispose();
                this.runThread = null;
            }
        }
        dispose();
        this.runThread = null;
    }
}
