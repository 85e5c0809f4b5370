package app.ui.base2

import kotlinx.coroutines.flow.Flow
import app.orderhistory.StateCollector
import com.quavetor.batchselection.BatchSelectionFragment
import app.ui.lifecycle.FlowUtils
import androidx.lifecycle.LifecycleOwner

class BatchSelectionDraftCollector(
    flow: LifecycleOwner?,
    val draftFlow: Flow<Any?>,
    val fragment: BatchSelectionFragment
) {
    private val flow: LifecycleOwner? = flow
    suspend fun invoke() {
        // Throws NullPointerException here, not at construction, when the owner is null. draftFlow
        // is collected under FlowUtils.collectWhenStarted.
        FlowUtils.collectWhenStarted(flow!!) { draftFlow.collect(StateCollector(fragment, 5)) }
    }
}
