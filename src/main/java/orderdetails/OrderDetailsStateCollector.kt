package orderdetails

import com.jallatro.orderdetails.OrderDetailsFragment
import flow.FlowSource as CollectorEmitter
import app.ui.lifecycle.FlowUtils
import lifecycleutils.LifecycleOwner
import scope.TaskScope

class OrderDetailsStateCollector(
    val repository: LifecycleOwner?,
    val flow: CollectorEmitter,
    val fragment: OrderDetailsFragment
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // Throws NullPointerException when no lifecycle owner was given. Collection of the flow
        // runs through FlowUtils.collectWhenStarted.
        FlowUtils.collectWhenStarted(
            repository!!,
            OrderDetailsErrorCollector(flow, fragment)
        )
    }
}
