/*
 * Collects the given flow until it completes or is cancelled, passing every item to
 * StateCollector(fragment, 2).
 */
package app.otp

import kotlinx.coroutines.flow.Flow
import app.orderhistory.StateCollector
import com.jallatro.otpverification.OtpVerificationFragment

class OtpEventCollector(private val flow: Flow<Any>, private val fragment: OtpVerificationFragment) {
    suspend operator fun invoke() = flow.collect(StateCollector(fragment,2))
}
