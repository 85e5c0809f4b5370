/*
 * Thread factory with two modes fixed by the constructor. The no-argument form numbers disk I/O
 * threads from its own AtomicInteger. The AtomicLong form wraps each task in WrappedRunnable,
 * builds the thread with the default factory and numbers it from the supplied counter.
 */
package arch.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import data.model.WrappedRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    /**
     * An AtomicInteger for kind 0 and an AtomicLong for kind 1; newThread casts by kind.
     */
    public final Number counter;

    public NamedThreadFactory() {
        this.kind = 0;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(runnable);
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.counter).getAndIncrement());
                return thread;
            default:
                Thread newThread = Executors.defaultThreadFactory().newThread(new WrappedRunnable(runnable));
                // Example: a counter at 3 gives the suffix 3 and leaves the counter at 4;
                // factories sharing one AtomicLong share the numbering.
                newThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) this.counter).getAndIncrement());
                return newThread;
        }
    }

    public NamedThreadFactory(AtomicLong atomicLong) {
        this.kind = 1;
        this.counter = atomicLong;
    }
}
