// Stand-in for an internal class of the measurement (analytics) SDK, which the registry here does
// not serve. Written from the app's calls (widget/otp/OtpTask.java kind 1, merged there by the
// minifier): only the members the app uses; without the SDK nothing is measured.
package measurement;

/** Applies the data collection setting of the measurement service it works for. */
public final class MeasurementController {
    /** The measurement service (an app.bridge.AppMeasurementService). */
    public final Object service;

    public MeasurementController(Object service) {
        this.service = service;
    }

    /** Starts or stops collection to match the service's state; the stand-in has nothing to run. */
    public void refreshCollectionState() {
    }
}
