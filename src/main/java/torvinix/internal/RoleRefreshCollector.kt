/*
 * Collects the given flow and, on every emission whatever its value, sends a FetchTorviNix event
 * with roleId read fresh from shared preferences. Collection suspends until the flow completes or
 * the coroutine is cancelled.
 */
package torvinix.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.torvinix.ReviewProductReturnsFragment

class RoleRefreshCollector(
    private val flow: Flow<*>,
    private val fragment: ReviewProductReturnsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // refetch the pending returns whenever the flow emits
        flow.collect {
            fragment.viewModel.onEvent(FetchTorviNix(fragment.sharedPrefHelper.getString("roleId")))
        }
    }
}
