/*
 * Runnable that defers a static GaugeManager call for one session id and metric to whatever
 * executor runs it. Variant 0 calls d; every other variant calls a.
 */
package metrics;

import com.google.firebase.perf.session.gauges.GaugeManager;

import proto.store.MetricData;

public final class GaugeTask implements Runnable {

    public final int variant;
    public final GaugeManager manager;
    public final String sessionId;
    public final MetricData metric;


    public GaugeTask(GaugeManager manager,String sessionId, MetricData metric, int variant) {
        this.variant = variant;
        this.manager = manager;
        this.sessionId = sessionId;
        this.metric = metric;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0:
                GaugeManager.d(manager, sessionId, metric);
                return;
            // Any non-zero variant, including a negative one, calls a instead of d.
            default:
                GaugeManager.a(manager,sessionId, metric);
                return;
        }
    }
}
