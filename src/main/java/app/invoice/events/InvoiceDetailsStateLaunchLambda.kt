package app.invoice.events

import androidx.lifecycle.LifecycleOwner
import app.flow.CollectorEmitter
import app.util.flow.repeatOnLifecycle
import com.jallatro.invoicedetails.InvoiceDetailsFragment

/**
 * Collects screen state with kind 1 while the lifecycle allows. A null owner throws.
 */
suspend fun InvoiceDetailsStateLaunchLambda(
    lifecycleOwner: LifecycleOwner?,
    stateFlow: CollectorEmitter,
    fragment: InvoiceDetailsFragment,
) = repeatOnLifecycle(lifecycleOwner!!) {
    stateFlow.collect(InvoiceDetailsFlowCollector(fragment, 1))
}
