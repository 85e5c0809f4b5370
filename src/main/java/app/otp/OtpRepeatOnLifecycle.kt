package app.otp

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import com.jallatro.otpverification.OtpVerificationFragment

class OtpRepeatOnLifecycle(
    private val scope: LifecycleOwner?,
    private val flow: Flow<Any>,
    private val fragment: OtpVerificationFragment
) {
    suspend operator fun invoke() {
        // Throws NullPointerException if no lifecycle owner was supplied; collection runs inside
        // h.
        scope!!.h { OtpEventCollector(flow, fragment)() }
    }
}
