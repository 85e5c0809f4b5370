/*
 * Collects the message flow until the calling scope is cancelled, handing each value to branch 1
 * of ForgotPasswordCollector.
 */
package app.forgotpassword

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.forgotpassword.ForgotPasswordFragment

class ForgotPasswordMessageCollector(
    private val flow: d_2<Any?>,
    private val fragment: ForgotPasswordFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flow.collect(ForgotPasswordCollector(fragment, 1))
    }
}
