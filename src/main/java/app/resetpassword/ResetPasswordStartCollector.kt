package app.resetpassword

import kotlinx.coroutines.flow.Flow
import com.jallatro.resetpassword.ResetPasswordFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

internal suspend fun resetPasswordStartCollector(
    lifecycleOwner: LifecycleOwner?,
    flow: Flow<Any>,
    fragment: ResetPasswordFragment
) {
    // lifecycleOwner must not be null, because the !! throws. Index 0 routes values as
    // ResetPasswordEvent2 states.
    T_2.h(lifecycleOwner!!) {
        flow.collect(ResetPasswordEventCollector(fragment, 0))
    }
}
