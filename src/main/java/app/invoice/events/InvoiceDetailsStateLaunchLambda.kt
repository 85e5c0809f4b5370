/*
 * Collects the state flow with a kind-1 collector, so each item is handled as an ApiMapper,
 * restarting collection each time the owner re-enters STARTED; a null owner throws.
 */
package app.invoice.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.invoicedetails.InvoiceDetailsFragment

suspend fun InvoiceDetailsStateLaunchLambda(
    lifecycleOwner: LifecycleOwner?,
    stateFlow: Flow<Any>,
    fragment: InvoiceDetailsFragment,
) = lifecycleOwner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
    stateFlow.collect(InvoiceDetailsFlowCollector(fragment, 1))
}
