/*
 * Collects every value of the search text flow into a FlowValueCollector, suspending until the
 * flow ends or the coroutine is cancelled.
 */
package app.returnorder.selection

import kotlinx.coroutines.flow.Flow
import collector.FlowValueCollector
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import kotlinx.coroutines.CoroutineScope

class ResetSearchLambda(
    private val searchEditTextAsStateFlow: Flow<Any?>,
    private val fragment: ReturnOrderProductSelectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        searchEditTextAsStateFlow.collect(FlowValueCollector(1))
    }
}
