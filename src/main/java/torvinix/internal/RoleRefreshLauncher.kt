/*
 * Restarts RoleRefreshCollector each time the lifecycle owner reaches STARTED and cancels it when
 * the owner stops, so emissions trigger refetches only while started. invoke suspends until the
 * owner is destroyed, and a null owner throws.
 */
package torvinix.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.torvinix.ReviewProductReturnsFragment
import androidx.lifecycle.LifecycleOwner

class RoleRefreshLauncher(
    private val scope: LifecycleOwner?,
    private val flow: Flow<*>,
    private val fragment: ReviewProductReturnsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope!!.repeatOnLifecycle(Lifecycle.State.STARTED, RoleRefreshCollector(flow = flow, fragment = fragment))
    }
}
