/*
 * Feeds a flow's values to the fragment's search-state handling while the owner is at least
 * STARTED.
 */
package app.returnorder.selection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.returnorderproductselection.ReturnOrderProductSelectionFragment
import androidx.lifecycle.LifecycleOwner

suspend fun lifecycleCollectFirst(
    lifecycleOwner: LifecycleOwner,
    sourceFlow: kotlinx.coroutines.flow.Flow<Any?>,
    fragment: ReturnOrderProductSelectionFragment,
) {
    // Collection is cancelled whenever the owner drops below STARTED and restarts when it returns.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        sourceFlow.collect(
            UiStateCollector(fragment, 0)
        )
    }
}
