/*
 * Suspend action that collects the given flow into a UiEventCollector built with the fragment and
 * kind 17, suspending until the flow completes or the coroutine is cancelled.
 */
package updateorder

import updateorder.UpdateOrderEventCollector as UiEventCollector
import com.jallatro.updateorder.UpdateOrderFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class UpdateOrderSuspendAction(
    val flow: Flow<*>,
    val fragment: UpdateOrderFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        val fragment1 = fragment
        flow.collect(UiEventCollector(fragment1, 17))
    }
}
