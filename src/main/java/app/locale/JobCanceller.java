/*
 * Cancels a task once and lets other threads wait for the cancellation to finish. The first cancel
 * marks the object cancelled and running under the lock, then runs the handle's action outside it.
 * It then clears running and calls notifyAll. Any later call returns at once.
 */
package app.locale;

import cancellation.CancelHandle;
import job.Cancellable;

import androidx.fragment.app.y_2;

public final class JobCanceller {
    public boolean cancel;
    public boolean running;
    public CancelHandle task;


    public void cancel() {
        CancelHandle task = null;
        synchronized (this) {
            if (this.cancel) {
                return;
            }
            this.cancel = true;
            this.running = true;
            task = this.task;
        }
        // The action runs outside the lock, so other threads can enter this object's synchronized
        // blocks while it runs.
        try {
            if (task != null) {
                // A custom action replaces the default cancel-then-notify sequence.
                y_2 cancelAction = (y_2) task.cancelAction;
                if (cancelAction == null) {
                    ((Cancellable) task.cancellable).cancel();
                    ((Runnable) task.afterCancel).run();
                } else {
                    cancelAction.run();
                }
            }
        } finally {
            // The finally block clears running and wakes waiters even if the cancel action throws.
            synchronized (this) {
                this.running = false;
                notifyAll();
            }
        }
    }
}
