package orderdetails

import com.jallatro.orderdetails.OrderDetailsFragment
import flow.FlowSource
import scope.TaskScope

class OrderDetailsLoadCollector(
    val flow: FlowSource,
    val fragment: OrderDetailsFragment
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Handler index 0 casts every value to CancelOrderState.
        flow.collect(OrderDetailsStateHandler(fragment, 0))
    }
}
