package app.forgotpassword

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.forgotpassword.ForgotPasswordFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

class ForgotPasswordMessageFlowCollector(
    private val stateFlow: LifecycleOwner?,
    private val flow: d_2<Any?>,
    private val fragment: ForgotPasswordFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * stateFlow must be non-null by now, or !! throws NullPointerException.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        h(stateFlow!!, ForgotPasswordMessageCollector(flow, fragment))
    }
}
