package app.otp

import app.otp.OtpStates as ChannelFlowCollector
import app.orderhistory.StateCollector
import com.jallatro.otpverification.OtpVerificationFragment

class OtpEventCollector(private val flow: ChannelFlowCollector, private val fragment: OtpVerificationFragment) {
    /**
     * Suspends until the flow completes, passing each value to StateCollector(fragment, 2).
     */
    suspend operator fun invoke() = flow.collect(StateCollector(fragment,2))
}
