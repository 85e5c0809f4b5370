/*
 * Collects the given flow, passing every value to OrderDetailsStateHandler with index 1, the
 * branch that expects ApiResult2 values.
 */
package orderdetails

import com.jallatro.orderdetails.OrderDetailsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

class OrderDetailsErrorCollector(
    val flow: Flow<Any?>,
    val fragment: OrderDetailsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(OrderDetailsStateHandler(fragment, 1))
    }
}
