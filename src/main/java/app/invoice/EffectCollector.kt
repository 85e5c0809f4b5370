package app.invoice

import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment

class EffectCollector(
    private val effectHandler: ba.p_2,
    private val fragment: InvoiceCollectionDetailsFragment
) {
    /**
     * The cast throws ClassCastException unless effectHandler is a ba.x_2.
     */
    suspend operator fun invoke() {
        (effectHandler as ba.x_2).a(InvoiceCollectionCollector(fragment, 1))
    }
}
