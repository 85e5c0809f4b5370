package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import androidx.lifecycle.LifecycleOwner

suspend fun lifecycleCollectFirst(
    lifecycleOwner: LifecycleOwner,
    sourceFlow: kotlinx.coroutines.flow.Flow<Any?>,
    fragment: ReturnOrderProductSelectionFragment,
) {
    // Case 0 renders search, list, loading and error states from sourceFlow.
    n0.T_2.h(lifecycleOwner) {
        sourceFlow.collect(
            UiStateCollector(fragment, 0)
        )
    }
}
