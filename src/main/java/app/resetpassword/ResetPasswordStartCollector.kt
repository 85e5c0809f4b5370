package app.resetpassword

import app.resetpassword.AnyFlow as d_2
import com.jallatro.resetpassword.ResetPasswordFragment
import n0.T_2
import n0.t_2

internal suspend fun resetPasswordStartCollector(
    lifecycleOwner: t_2?,
    flow: d_2,
    fragment: ResetPasswordFragment
) {
    // lifecycleOwner must not be null, because the !! throws. Index 0 routes values as
    // ResetPasswordEvent2 states.
    T_2.h(lifecycleOwner!!) {
        flow.collect(ResetPasswordEventCollector(fragment, 0))
    }
}
