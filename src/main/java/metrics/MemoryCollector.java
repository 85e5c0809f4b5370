/*
 * Samples JVM heap use periodically on a single scheduler thread and keeps each sample in a
 * concurrent queue. startCollecting schedules a MemorySampleTask at a fixed rate, and that task
 * calls createSample and queues any non-null result. Each sample carries the window's end time and
 * a used-heap figure narrowed to int.
 */
package metrics;

import app.network.stack.PerfLogger;
import app.ui.lifecycle.Conversions;

import com.google.protobuf.n_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import proto.store.MemorySample;

import timing.TimeWindow;

public final class MemoryCollector {

    /**
     * A single thread means samples are taken one at a time, in schedule order.
     */
    public final ScheduledExecutorService scheduler;
    public final ConcurrentLinkedQueue<MemorySample> samples;
    public final Runtime runtime;

    public static final PerfLogger logger = PerfLogger.getInstance();

    /**
     * Stays -1 until startCollecting stores the requested period.
     */
    public long intervalMs;
    public ScheduledFuture collectionTask;

    public MemoryCollector() {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        samples = new ConcurrentLinkedQueue<>();
        runtime = Runtime.getRuntime();
        collectionTask = null;
        intervalMs = -1;
    }

    /**
     * Each call schedules a new task with no initial delay and replaces the stored handle.
     * scheduleAtFixedRate rejects a zero or negative interval with IllegalArgumentException, which
     * is not caught here.
     */
    public synchronized void startCollecting(long intervalMs, TimeWindow mWindow) {
        this.intervalMs = intervalMs;
        try {
            collectionTask =
                    scheduler.scheduleAtFixedRate(new MemorySampleTask(this, mWindow, 0), 0, intervalMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            // A rejected schedule, such as after the scheduler is shut down, is only logged, and
            // collectionTask keeps its earlier value.
            logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public MemorySample createSample(TimeWindow mWindow) {
        // A null window yields no sample, and the task then queues nothing.
        if (mWindow == null) {
            return null;
        }

        // End time is start plus duration in the window's units; for example, start 1000000 with
        // duration 500 gives 1000500.
        long timeMicros = mWindow.start + mWindow.duration();

        n_2 memorySample = MemorySample.newBuilder();
        memorySample.l();
        MemorySample.setEndTime((MemorySample) memorySample.q, timeMicros);

        // Used heap is total minus free; for example, 64 MiB total with 16 MiB free gives 48 MiB
        // used.
        final long usedMemory = runtime.totalMemory() - runtime.freeMemory();
        // The used bytes are multiplied by the j_2.d(5) factor, divided by 1024 and narrowed to
        // int by Conversions.toInt.
        int usedMemoryValue = Conversions.toInt(androidx.recyclerview.widget.j_2.d(5) * usedMemory / 1024L);
        memorySample.l();
        MemorySample.setUsedMemory((MemorySample) memorySample.q, usedMemoryValue);

        return (MemorySample) memorySample.i();
    }
}
