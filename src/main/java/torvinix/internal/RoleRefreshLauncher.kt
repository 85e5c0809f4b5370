package torvinix.internal

import Y9.A_2
import app.flow.p_2
import com.jallatro.torvinix.ReviewProductReturnsFragment
import n0.h
import n0.t_2

class RoleRefreshLauncher(
    private val scope: t_2?,
    private val flow: p_2<*>,
    private val fragment: ReviewProductReturnsFragment,
) : suspend (A_2) -> Unit {
    override suspend fun invoke(coroutineScope: A_2) {
        // scope must be set before this runs, or the !! throws a NullPointerException.
        h(scope!!, RoleRefreshCollector(flow = flow, fragment = fragment))
    }
}
