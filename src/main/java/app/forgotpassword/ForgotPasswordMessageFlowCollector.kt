package app.forgotpassword

import Y9.A_2
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.forgotpassword.ForgotPasswordFragment
import n0.h
import n0.t_2

class ForgotPasswordMessageFlowCollector(
    private val stateFlow: t_2?,
    private val flow: d_2<Any?>,
    private val fragment: ForgotPasswordFragment,
) : suspend (A_2) -> Unit {
    /**
     * stateFlow must be non-null by now, or !! throws NullPointerException.
     */
    override suspend fun invoke(p1: A_2) {
        h(stateFlow!!, ForgotPasswordMessageCollector(flow, fragment))
    }
}
