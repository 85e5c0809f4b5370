/*
 * Collects the given flow through runWhenActive on the lifecycle owner. Each time the block runs,
 * it builds a new CustomerSelectionViewStateCollector for the fragment.
 */
package app.customer

import kotlinx.coroutines.flow.Flow as CollectorEmitter
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import lifecycle.runWhenActive as repeatLifecycle
import com.jallatro.returncustomer.CustomerSelectionFragment

class CustomerSelectionFlowCollector(
    private val source: LifecycleSource,
    private val flow: CollectorEmitter<Any?>,
    private val fragment: CustomerSelectionFragment,
) {
    suspend fun collect() {
        source.repeatLifecycle { CustomerSelectionViewStateCollector(flow, fragment).collect() }
    }
}
