/*
 * Formats a millisecond duration as zero-padded mm:ss and sends the text on timerState, wrapped in
 * FormSaveFailed.
 */
package app.otp

import com.jallatro.otpverification.OtpVerificationViewModel
import java.util.Locale

class FormatTimerSuspend(private val durationMillis: Long, private val viewModel: OtpVerificationViewModel) {
    suspend operator fun invoke() {
            val totalSeconds = durationMillis / 1000
            // Whole hours are dropped: 3_725_000 ms is 3725 s, which % 3600 leaves 125 s, so it
            // shows as "02:05".
            val minutes = (totalSeconds % 3600) / 60
            val seconds = totalSeconds % 60
        viewModel.timerState.send(FormSaveFailed(String.format(Locale.getDefault(),"%02d:%02d",minutes,seconds)))
    }
}
