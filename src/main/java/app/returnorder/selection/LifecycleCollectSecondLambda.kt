package app.returnorder.selection

import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment

suspend fun lifecycleCollectSecond(
    lifecycleOwner: n0.t_2,
    sourceFlow: ba.p_2,
    fragment: ReturnOrderProductSelectionFragment,
) {
    // Case 1 renders the cart bar; a null emission throws.
    n0.T_2.h(lifecycleOwner) {
        (sourceFlow as ba.x_2).a(
            UiStateCollector(fragment, 1)
        )
    }
}
