package app.returnorder.selection

import app.flow.d_2
import collector.FlowValueCollector
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import kotlinx.coroutines.CoroutineScope

class ResetSearchLambda(
    private val searchEditTextAsStateFlow: d_2,
    private val fragment: ReturnOrderProductSelectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // collect suspends this coroutine until the flow completes or the calling scope is
        // cancelled.
        searchEditTextAsStateFlow.collect(FlowValueCollector(1))
    }
}
