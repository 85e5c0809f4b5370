/*
 * Sends each value of a flow to an InvoiceCollectionCollector built for the fragment.
 */
package app.invoice

import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment

class EffectCollector(
    private val effectHandler: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: InvoiceCollectionDetailsFragment
) {
    /** Collects the screen's state with InvoiceCollectionCollector mode 1. */
    suspend operator fun invoke() {
        // Suspends for as long as the flow keeps emitting, and every value goes to the collector
        // created with mode 1.
        effectHandler.collect(InvoiceCollectionCollector(fragment, 1))
    }
}
