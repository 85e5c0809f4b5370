/*
 * The preview screen's back-navigation types: the event, the view-model signal, and the collector
 * that pops the back stack when that signal arrives.
 */
package app.valrobex

import androidx.navigation.fragment.findNavController
import com.jallatro.previewreturnorder.ValroBexOrderFragment
import kotlinx.coroutines.flow.FlowCollector

/** The preview's one action (pelvomex.ActionDispatcher kind 25): the user leaves the preview. */
object ValroBexEvent {
    /**
     * Returns the object itself, so every NavigateBackEvent is the same instance.
     */
    val NavigateBackEvent: ValroBexEvent get() = this
}

/** Sent by the view model (ProductsViewModelLoader) on its channel: go back to the product list. */
object CollectionRepository2

/** Collects the view model's channel for the preview fragment (kind 8: CollectionRepository2 = back). */
internal class UiEventCollector(private val fragment: ValroBexOrderFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value is ignored.
        if (value === CollectionRepository2) fragment.findNavController().popBackStack()
    }
}
