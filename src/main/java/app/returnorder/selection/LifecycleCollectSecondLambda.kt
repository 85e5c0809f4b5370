package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment

suspend fun lifecycleCollectSecond(
    lifecycleOwner: n0.t_2,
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
