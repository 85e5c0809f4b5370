package torvinix.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.torvinix.ReviewProductReturnsFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

class RoleRefreshLauncher(
    private val scope: LifecycleOwner?,
    private val flow: Flow<*>,
    private val fragment: ReviewProductReturnsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // scope must be set before this runs, or the !! throws a NullPointerException.
        h(scope!!, RoleRefreshCollector(flow = flow, fragment = fragment))
    }
}
