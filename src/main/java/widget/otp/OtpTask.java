/*
 * One Runnable class serves two unrelated tasks, chosen by the constructor used. The OtpView task
 * reposts itself every 500 ms until enabled is set true, view.I is false or the view loses focus.
 * The measurement task stores the new default on the controller's service. It logs when the
 * default is unchanged or disagrees with actual collection, and then refreshes the collection
 * state.
 */
package widget.otp;

import android.text.InputFilter;

import com.mukeshsolanki.OtpView;

import app.bridge.AppMeasurementService;
import measurement.MeasurementController;

// Runnable for two tasks chosen by kind:
//  kind 0  → blinks the cursor of an OtpView while it is focused
//  kind 1  → applies the default data collection setting to a MeasurementController
// The boolean field is the stop flag for kind 0 and the new default for kind 1.
public final class OtpTask implements Runnable {

    public final int kind;
    public final Object target;
    public boolean enabled;

    public OtpTask(OtpView otpView) {
        this.kind = 0;
        this.target = otpView;
    }

    public OtpTask(MeasurementController controller, boolean enable) {
        this.kind = 1;
        this.enabled = enable;
        this.target = controller;
    }

    @Override
    public final void run() {
        boolean enable = false;
        switch (kind) {
            case 0:
                if (!enabled) {
                    OtpView view = (OtpView) target;
                    // Dropping pending posts first keeps at most one copy queued, even if run is
                    // also called from outside.
                    view.removeCallbacks(this);
                    InputFilter[] inputFilterArr = OtpView.U;
                    if (view.I && view.isFocused()) {
                        enable = true;
                    }
                    if (enable) {
                        view.f(!view.J);
                        view.postDelayed(this, 500L);
                    }
                }
                break;
            default:
                MeasurementController controller = (MeasurementController) target;
                boolean wasCollecting = ((AppMeasurementService) controller.service).isCollectionEnabled();
                Boolean stored = ((AppMeasurementService) controller.service).defaultCollectionEnabled;
                // A stored null counts as false, so setting false over null is logged as already
                // set.
                boolean wasDefaultOn = stored != null && stored.booleanValue();
                ((AppMeasurementService) controller.service).defaultCollectionEnabled = enabled;
                if (wasDefaultOn == enabled) {
                    Object obj = controller.service;
                    AppMeasurementService.checkInitialized(((AppMeasurementService) obj).logger);
                    ((AppMeasurementService) obj).logger.debugLog.logValue(Boolean.valueOf(enabled), "Default data collection state already set to");
                }
                // The warning is skipped only when actual collection changed and now matches the
                // new default. For example, collecting before, default set false and not
                // collecting now leads straight to a refresh. An unchanged state falls through to
                // the warning.
                if (((AppMeasurementService) controller.service).isCollectionEnabled() != wasCollecting) {
                    boolean nowCollecting = ((AppMeasurementService) controller.service).isCollectionEnabled();
                    Boolean stored2 = ((AppMeasurementService) controller.service).defaultCollectionEnabled;
                    if (nowCollecting == (stored2 != null && stored2.booleanValue())) {
                        controller.refreshCollectionState();
                        break;
                    }
                }
                AppMeasurementService.checkInitialized(((AppMeasurementService) controller.service).logger);
                ((AppMeasurementService) controller.service).logger.warnLog.logValues(Boolean.valueOf(enabled), "Default data collection is different than actual status", Boolean.valueOf(wasCollecting));
                controller.refreshCollectionState();
                break;
        }
    }
}
