package app.otp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.otpverification.OtpVerificationFragment

class OtpRepeatOnLifecycle(
    private val scope: LifecycleOwner?,
    private val flow: Flow<Any>,
    private val fragment: OtpVerificationFragment
) {
    suspend operator fun invoke() {
        // Throws NullPointerException if no lifecycle owner was supplied; collection runs inside
        // repeatOnLifecycle.
        scope!!.repeatOnLifecycle(Lifecycle.State.STARTED) { OtpEventCollector(flow, fragment)() }
    }
}
