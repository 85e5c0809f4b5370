package app.invoice.events

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import n0.h as repeatOnLifecycle
import com.jallatro.invoicedetails.InvoiceDetailsFragment

/**
 * Collects screen state with kind 1 while the lifecycle allows. A null owner throws.
 */
suspend fun InvoiceDetailsStateLaunchLambda(
    lifecycleOwner: LifecycleOwner?,
    stateFlow: Flow<Any>,
    fragment: InvoiceDetailsFragment,
) = repeatOnLifecycle(lifecycleOwner!!) {
    stateFlow.collect(InvoiceDetailsFlowCollector(fragment, 1))
}
