/*
 * Feeds a flow's values to the fragment's cart-summary display while the owner is at least
 * STARTED.
 */
package app.returnorder.selection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import androidx.lifecycle.LifecycleOwner

suspend fun lifecycleCollectSecond(
    lifecycleOwner: LifecycleOwner,
    sourceFlow: kotlinx.coroutines.flow.Flow<Any?>,
    fragment: ReturnOrderProductSelectionFragment,
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Index 1 sends every value to emit's else branch, which casts it to VisibleCartState.
        sourceFlow.collect(
            UiStateCollector(fragment, 1)
        )
    }
}
