/*
 * Collects the fragment's event flow into a NorvaVioStateCollector built with this fragment and
 * 15; a SharedFlow never completes, so invoke suspends until its coroutine is cancelled.
 */
package app.norvavio.ui

import app.norvavio.ui.NorvaVioStateCollector as UiEventCollector
import com.jallatro.returndraftproductselection.ProductSelectionForNorvaVioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

internal class FragmentCollectLambda(
    private val flow: SharedFlow<ProductSelectionForNorvaVioEvent>,
    private val fragment: ProductSelectionForNorvaVioFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(UiEventCollector(fragment, 15))
    }
}
