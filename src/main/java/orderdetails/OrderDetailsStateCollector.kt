package orderdetails

import com.jallatro.orderdetails.OrderDetailsFragment
import kotlinx.coroutines.flow.Flow
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class OrderDetailsStateCollector(
    val repository: LifecycleOwner?,
    val flow: Flow<Any?>,
    val fragment: OrderDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException when no lifecycle owner was given. Collection of the flow
        // runs through FlowUtils.collectWhenStarted.
        FlowUtils.collectWhenStarted(
            repository!!,
            OrderDetailsErrorCollector(flow, fragment)
        )
    }
}
