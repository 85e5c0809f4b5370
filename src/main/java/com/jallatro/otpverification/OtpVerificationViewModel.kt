/*
 * Holds the OTP verification state: the two use cases, a countdown timer, the remaining
 * milliseconds starting at 120000, the entered code, and a channel of timer events. The fragment
 * reads that channel and remainingMillis. retryHandler takes the screen's events, and the
 * read-only properties below expose the same fields under second names.
 */
package com.jallatro.otpverification

import kotlinx.coroutines.channels.Channel
import android.os.CountDownTimer
import com.jallatro.domain.apiusecase.credential.SydaNorApiUseCase
import com.jallatro.domain.apiusecase.credential.OtpVerificationApiUseCase
import com.jallatro.domain.base.BaseViewModel
import app.reviewrequest.ui.EventHandler

class OtpVerificationViewModel(
    val otpVerificationApiUseCase: OtpVerificationApiUseCase,
    val sydaNorApiUseCase: SydaNorApiUseCase,
) : BaseViewModel() {
    var countDownTimer: CountDownTimer? = null
    /**
     * The fragment compares this with 0 to choose which timer text to show and whether to send
     * ResendAction.
     */
    @JvmField var remainingMillis = 120000L
    var otp = ""
    val retryHandler = EventHandler(this, 20)
    @JvmField
    val timerState = Channel<Any>()

    // The names the OTP helpers (app.otp, app.orderhistory.StateCollector, EventHandler 20) use.
    val otpVerificationUseCase get() = otpVerificationApiUseCase
    val sydaNorUseCase get() = sydaNorApiUseCase
    val timerDuration get() = remainingMillis
    val timer get() = countDownTimer
    val verificationCode get() = otp
}
