/*
 * Counts down for its view model. Each tick stores the remaining milliseconds on the view model
 * and runs LoadSurveyAction with that value, and the end of the countdown runs
 * AssignedFeatureCollector.
 */
package app.otp;

import android.os.CountDownTimer;

import com.jallatro.otpverification.OtpVerificationViewModel;

public final class OtpCountdownTimer extends CountDownTimer {

    public final OtpVerificationViewModel viewModel;

    public OtpCountdownTimer(OtpVerificationViewModel viewModel, long millisInFuture) {
        // Ticks every 1000 ms, so a 60000 ms countdown reports about once a second.
        super(millisInFuture, 1000);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        viewModel.remainingMillis = millisUntilFinished;
        viewModel.execute(new LoadSurveyAction(millisUntilFinished, viewModel, null));
    }

    @Override
    public void onFinish() {
        OtpVerificationViewModel vm = viewModel;
        vm.execute(new AssignedFeatureCollector(vm, null));
    }
}
