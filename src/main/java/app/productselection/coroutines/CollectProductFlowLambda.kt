/*
 * Suspending block that feeds every value of the product flow to a CartEventHandler in mode 0,
 * returning only when the flow ends or collection is cancelled.
 */
package app.productselection.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.productselection.RegularOrderProductSelectionFragment

class CollectProductFlowLambda(
    private val productFlow: Flow<Any?>,
    private val fragment: RegularOrderProductSelectionFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        productFlow.collect(CartEventHandler(fragment, 0))
    }
}
