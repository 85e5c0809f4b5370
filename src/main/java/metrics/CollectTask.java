/*
 * Runnable that asks SummaryState to build one gauge sample for the stored time window and appends
 * it to owner.samples. A null result is dropped, so the queue holds only built samples. The
 * variant field picks a branch, but both branches behave identically.
 */
package metrics;

import proto.store.GaugeSample;

import timing.TimeWindow;

public final class CollectTask implements Runnable {

    public final int variant;
    public final SummaryState owner;
    public final TimeWindow sample;


    public CollectTask(SummaryState owner, TimeWindow sample, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.sample = sample;
    }
    @Override
    public void run() {
        // Both variants collect one sample the same way.
        switch (variant) {
            case 0:
                {
                    GaugeSample s = owner.buildSample(sample);
                    // When buildSample returns null, nothing is added for this run.
                    if (s != null) {
                        owner.samples.add(s);
                    }
                    return;
                }
            // Every variant other than 0, including negative values, takes this branch.
            default:
                {
                    GaugeSample s = owner.buildSample(sample);
                    if (s != null) {
                        owner.samples.add(s);
                    }
                    return;
                }
        }
    }
}
