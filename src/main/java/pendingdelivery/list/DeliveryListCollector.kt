/*
 * Turns a lifecycle owner, a delivery state flow and the fragment into a suspend block. When
 * invoked, the block collects the flow only while the owner is at least STARTED, and
 * DeliveryStateCollector does the collecting.
 */
package pendingdelivery.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.pendingdelivery.PendingDeliveryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.LifecycleOwner

class DeliveryListCollector(
    val lifecycle: LifecycleOwner?,
    val flow: StateFlow<DeliveryResult>,
    val fragment: PendingDeliveryFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the fragment calls, with the decompiler's trailing continuation slot (unused). */
    constructor(lifecycle: LifecycleOwner?, flow: StateFlow<DeliveryResult>, unused: Any?, fragment: PendingDeliveryFragment) :
        this(lifecycle, flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // The owner must not be null. The call suspends until the lifecycle is destroyed, and it
        // restarts collection each time the owner returns to STARTED.
        lifecycle!!.repeatOnLifecycle(Lifecycle.State.STARTED, DeliveryStateCollector(flow, fragment))
    }
}
