/*
 * Runnable scheduled by MemoryCollector that takes one memory sample for its stored window and
 * appends it to the collector's queue. The variant field picks a branch, but both branches behave
 * identically.
 */
package metrics;

import proto.store.MemorySample;

import timing.TimeWindow;

public final class MemorySampleTask implements Runnable {

    public final int variant;
    public final MemoryCollector collector;
    public final TimeWindow window;


    public MemorySampleTask(MemoryCollector collector, TimeWindow window, int variant) {
        this.variant = variant;
        this.collector = collector;
        this.window = window;
    }

    @Override
    public void run() {
        // Both variants collect one sample the same way.
        switch (variant) {
            case 0:
                {
                    MemorySample s = collector.createSample(window);
                    // createSample returns null for a null window, so such a task queues nothing
                    // on any run.
                    if (s != null) {
                        collector.samples.add(s);
                    }
                    return;
                }
            // Every variant other than 0 takes this branch, with the same effect as variant 0.
            default:
                {
                    MemorySample s = collector.createSample(window);
                    if (s != null) {
                        collector.samples.add(s);
                    }
                    return;
                }
        }
    }
}
