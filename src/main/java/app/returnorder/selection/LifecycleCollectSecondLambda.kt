package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import androidx.lifecycle.LifecycleOwner

suspend fun lifecycleCollectSecond(
    lifecycleOwner: LifecycleOwner,
    sourceFlow: kotlinx.coroutines.flow.Flow<Any?>,
    fragment: ReturnOrderProductSelectionFragment,
) {
    // Case 1 renders the cart bar; a null emission throws.
    n0.T_2.h(lifecycleOwner) {
        sourceFlow.collect(
            UiStateCollector(fragment, 1)
        )
    }
}
