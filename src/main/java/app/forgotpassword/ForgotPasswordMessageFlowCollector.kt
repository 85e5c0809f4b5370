/*
 * Starts the message collection each time the owner reaches STARTED and cancels it when the owner
 * falls below STARTED. IO results are shown only while the owner is started, and a null owner
 * throws at the !! when invoked.
 */
package app.forgotpassword

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.forgotpassword.ForgotPasswordFragment
import androidx.lifecycle.LifecycleOwner

class ForgotPasswordMessageFlowCollector(
    private val stateFlow: LifecycleOwner?,
    private val flow: d_2<Any?>,
    private val fragment: ForgotPasswordFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        stateFlow!!.repeatOnLifecycle(Lifecycle.State.STARTED, ForgotPasswordMessageCollector(flow, fragment))
    }
}
