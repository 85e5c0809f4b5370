package app.resetpassword

import app.resetpassword.AnyFlow as d_2
import com.jallatro.resetpassword.ResetPasswordFragment
import n0.T_2
import n0.t_2

internal suspend fun resetPasswordStateCollector(
    lifecycleOwner: t_2?,
    flow: d_2,
    fragment: ResetPasswordFragment
) {
    // Same as the start collector but with index 1, so values must be ResetPasswordIoResult.
    T_2.h(lifecycleOwner!!) {
        flow.collect(ResetPasswordEventCollector(fragment, 1))
    }
}
