/*
 * Collects the flow with a kind-0 collector, so each item is handled as an AdaptersUpdateEvent,
 * while the owner is at least STARTED; a null owner throws.
 */
package app.invoice.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.invoicedetails.InvoiceDetailsFragment

suspend fun InvoiceDetailsEventsLaunchLambda(
    lifecycleOwner: LifecycleOwner?,
    flow: Flow<Any>,
    fragment: InvoiceDetailsFragment,
) = lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(InvoiceDetailsFlowCollector(fragment, 0))
}
