/*
 * Sends every value of the flow to a CustomerSelectionStateCollector built for the fragment with
 * the fixed code 12; collect suspends until the flow ends.
 */
package app.customer

import app.customer.CustomerSelectionStateCollector as UiEventCollector
import kotlinx.coroutines.flow.Flow as CollectorEmitter
import com.jallatro.returncustomer.CustomerSelectionFragment

class CustomerSelectionViewStateCollector(
    private val flow: CollectorEmitter<Any?>,
    private val fragment: CustomerSelectionFragment,
) {
    suspend fun collect() {
        flow.collect(UiEventCollector(fragment, 12))
    }
}
