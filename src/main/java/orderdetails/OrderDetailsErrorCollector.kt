package orderdetails

import com.jallatro.orderdetails.OrderDetailsFragment
import flow.FlowSource as CollectorEmitter
import scope.TaskScope

class OrderDetailsErrorCollector(
    val flow: CollectorEmitter,
    val fragment: OrderDetailsFragment
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Handler index 1 casts every value to ApiResult2.
        flow.collect(OrderDetailsStateHandler(fragment, 1))
    }
}
