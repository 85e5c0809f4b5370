package app.invoice.events

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import n0.h as repeatOnLifecycle
import com.jallatro.invoicedetails.InvoiceDetailsFragment

/**
 * Collects one-off events with kind 0 while the lifecycle allows. A null owner throws.
 */
suspend fun InvoiceDetailsEventsLaunchLambda(
    lifecycleOwner: LifecycleOwner?,
    flow: Flow<Any>,
    fragment: InvoiceDetailsFragment,
) = repeatOnLifecycle(lifecycleOwner!!) {
    flow.collect(InvoiceDetailsFlowCollector(fragment, 0))
}
