/*
 * Sends RefreshEvent on timerState, then sets remainingMillis to zero so no countdown time
 * remains.
 */
package app.otp

import com.jallatro.otpverification.OtpVerificationViewModel

class ResetResendTimerSuspend(private val viewModel: OtpVerificationViewModel) {
    suspend operator fun invoke() {
        viewModel.timerState.send(ChamberInitEvent.RefreshEvent)
        viewModel.remainingMillis = 0L
    }
}
