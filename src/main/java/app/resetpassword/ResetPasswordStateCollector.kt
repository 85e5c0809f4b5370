package app.resetpassword

import kotlinx.coroutines.flow.Flow
import com.jallatro.resetpassword.ResetPasswordFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

internal suspend fun resetPasswordStateCollector(
    lifecycleOwner: LifecycleOwner?,
    flow: Flow<Any>,
    fragment: ResetPasswordFragment
) {
    // Same as the start collector but with index 1, so values must be ResetPasswordIoResult.
    T_2.h(lifecycleOwner!!) {
        flow.collect(ResetPasswordEventCollector(fragment, 1))
    }
}
