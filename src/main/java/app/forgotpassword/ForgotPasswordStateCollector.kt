package app.forgotpassword

import Y9.A_2
import kotlinx.coroutines.flow.Flow as d_2
import com.jallatro.forgotpassword.ForgotPasswordFragment

class ForgotPasswordStateCollector(
    private val flow: d_2<Any?>,
    private val fragment: ForgotPasswordFragment,
) : suspend (A_2) -> Unit {
    /**
     * p1 is ignored. Values are routed to screen-state handling (switcher 0).
     */
    override suspend fun invoke(p1: A_2) {
        flow.collect(ForgotPasswordCollector(fragment, 0))
    }
}
