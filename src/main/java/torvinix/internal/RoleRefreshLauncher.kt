package torvinix.internal

import Y9.A_2
import kotlinx.coroutines.flow.Flow
import com.jallatro.torvinix.ReviewProductReturnsFragment
import n0.h
import n0.t_2

class RoleRefreshLauncher(
    private val scope: t_2?,
    private val flow: Flow<*>,
    private val fragment: ReviewProductReturnsFragment,
) : suspend (A_2) -> Unit {
    override suspend fun invoke(coroutineScope: A_2) {
        // scope must be set before this runs, or the !! throws a NullPointerException.
        h(scope!!, RoleRefreshCollector(flow = flow, fragment = fragment))
    }
}
