package app.invoice.events

import androidx.lifecycle.LifecycleOwner
import app.flow.ChannelFlowCollector
import app.util.flow.repeatOnLifecycle
import com.jallatro.invoicedetails.InvoiceDetailsFragment

/**
 * Collects one-off events with kind 0 while the lifecycle allows. A null owner throws.
 */
suspend fun InvoiceDetailsEventsLaunchLambda(
    lifecycleOwner: LifecycleOwner?,
    flow: ChannelFlowCollector,
    fragment: InvoiceDetailsFragment,
) = repeatOnLifecycle(lifecycleOwner!!) {
    flow.collect(InvoiceDetailsFlowCollector(fragment, 0))
}
