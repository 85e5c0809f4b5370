/*
 * Collects the given StateFlow into a StateCollector of kind 3 for the fragment. Since StateFlow
 * collection never completes, collect suspends until its coroutine is cancelled.
 */
package app.deliveryhistory.ui

import app.orderhistory.StateCollector
import kotlinx.coroutines.flow.StateFlow as p_2
import kotlinx.coroutines.flow.StateFlow as x_2
import com.jallatro.deliveryhistory.DeliveryHistoryFragment

class DeliveryHistoryCollector(
    private val flow: p_2<*>?,
    private val fragment: DeliveryHistoryFragment
) {
    suspend fun collect() {
        (flow as x_2<*>).collect(
            StateCollector(fragment, 3)
        )
    }
}
