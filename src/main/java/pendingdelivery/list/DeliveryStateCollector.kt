/*
 * Suspend block that hands every DeliveryResult from the state flow to a StateCollector built for
 * the fragment with kind 9. It runs until cancelled.
 */
package pendingdelivery.list

import app.orderhistory.StateCollector
import com.jallatro.pendingdelivery.PendingDeliveryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class DeliveryStateCollector(
    private val flow: StateFlow<DeliveryResult>,
    private val fragment: PendingDeliveryFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(StateCollector(fragment, 9))
    }
}
