package app.deliveryhistory.ui

import app.orderhistory.StateCollector
import app.flow.p_2
import app.flow.x_2
import com.jallatro.deliveryhistory.DeliveryHistoryFragment

private class DeliveryHistoryCollector(
    private val flow: p_2,
    private val fragment: DeliveryHistoryFragment
) {
    /**
     * The flow must be an x_2, or this cast throws ClassCastException.
     */
    suspend fun collect() {
        (flow as x_2).a(
            StateCollector(fragment, 3)
        )
    }
}
