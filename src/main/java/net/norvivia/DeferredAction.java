/*
 * Runnable whose kind selects one of three deferred jobs; target, argument and value are read as
 * different types in each job.
 */
package net.norvivia;

import android.os.Bundle;
import android.text.TextUtils;

import app.bridge.ActivityTracker;
import app.bridge.AppMeasurementService;
import app.bridge.ConsentHandler;
import app.bridge.ScreenInfo;
import app.bridge.TaskScheduler;
import app.tasks.RunnableWork;

public final class DeferredAction implements Runnable {
    public final int kind;
    public Object target;
    public long value;
    public Object argument;

    /**
     * Leaves target and argument null and value 0, so they must be set before run, because kind 1
     * dereferences argument.
     */
    public DeferredAction() {
        this.kind = 1;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.value;
        switch (i) {
            case 0:
                // Kind 0 adds the argument string with value to the target event's log, then
                // finishes the log tagged with the event's toString.
                CustomerEvent customerEvent = (CustomerEvent) this.target;
                customerEvent.mEventLog.add((String) this.argument, j);
                customerEvent.mEventLog.finish(customerEvent.toString());
                return;
            case 1:
                // Kind 1 swaps the roles: argument is the handler and target is the Bundle.
                // Consent is applied only when the Google app id is empty; otherwise the call is
                // only logged.
                ConsentHandler consentHandler = (ConsentHandler) this.argument;
                if (TextUtils.isEmpty(((AppMeasurementService) consentHandler.service).getIdentity().getGoogleAppId())) {
                    consentHandler.applyConsent((Bundle) this.target, 0, j);
                    return;
                } else {
                    consentHandler.getLogger().logChannel.log("Using developer consent only; google app id found");
                    return;
                }
            default:
                // Other kinds record the screen passed as argument with value, clear the pending
                // screen, then post a follow-up task on the service's scheduler.
                ActivityTracker tracker = (ActivityTracker) this.target;
                tracker.recordScreen((ScreenInfo) this.argument, false, j);
                tracker.pendingScreen = null;
                TaskScheduler scheduler = kotlin.collections.a_2.A((AppMeasurementService) tracker.service);
                scheduler.post(new RunnableWork(scheduler, null, 24, false));
                return;
        }
    }

    public DeferredAction(Object obj, Object obj2, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.value = j;
    }
}
