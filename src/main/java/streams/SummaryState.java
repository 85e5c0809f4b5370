/*
 * Worker thread that keeps polling CleanupQueue under the shared CustomerListStateA8 lock and
 * calls cleanUp on each polled entry after releasing the lock. It stops when the polled entry is
 * the same object as CustomerListStateA8.head, clearing head before it returns.
 */
package streams;

import app.ui.lifecycle.CleanupQueue;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class SummaryState extends Thread {
    @Override
    public final void run() {
        while (true) {
            // An InterruptedException is swallowed and the outer loop starts polling again, so
            // interruption alone does not end the thread.
            try {
                while (true) {
                    ReentrantLock reentrantLock = CustomerListStateA8.lock;
                    reentrantLock.lock();
                    CustomerListStateA8 poll;
                    try {
                        poll = CleanupQueue.poll();
                        if (poll == CustomerListStateA8.head) {
                            CustomerListStateA8.head = null;
                            // Head is cleared while the lock is still held, and the finally block
                            // still unlocks before the thread exits.
                            return;
                        }
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        reentrantLock.unlock();
                    }
                    // cleanUp runs outside the lock so slow cleanup does not block other lock
                    // holders; a null poll is skipped.
                    if (poll != null) {
                        poll.cleanUp();
                    }
                }
            } catch (InterruptedException unused) {
            }
        }
    }

    public SummaryState(String name) {
        super(name);
    }
}
