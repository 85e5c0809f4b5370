/*
 * Suspend block that runs a ProductCartCollector over the flow for the fragment each time the
 * lifecycle owner reaches STARTED, cancelling it when the owner falls below STARTED.
 */
package app.productselection.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.productselection.RegularOrderProductSelectionFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class CartSyncCollector(
        private val cartSource: LifecycleOwner?,
        private val flowSource: kotlinx.coroutines.flow.Flow<*>,
        private val fragment: RegularOrderProductSelectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The owner must be non-null, or the !! throws NullPointerException.
        cartSource!!.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ProductCartCollector(flowSource, fragment)
        )
    }
}
