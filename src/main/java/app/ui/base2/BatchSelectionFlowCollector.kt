package app.ui.base2

import kotlinx.coroutines.flow.Flow
import app.productselection.coroutines.SelectionRequest
import com.quavetor.batchselection.BatchSelectionFragment
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner

class BatchSelectionFlowCollector(
    flow: LifecycleOwner?,
    private val batchFlow: Flow<Any?>,
    fragment: BatchSelectionFragment
) {
    private val flow: LifecycleOwner? = flow

    suspend fun invoke() {
        // Throws NullPointerException here, not at construction, when the owner is null. batchFlow
        // is collected under FlowUtils.collectWhenStarted.
        FlowUtils.collectWhenStarted(flow!!) { batchFlow.collect(SelectionRequest(2)) }
    }
}
