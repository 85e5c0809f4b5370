package app.invoice

import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import n0.T_2

class StateCollectionLauncher(
    private val lifecycle: n0.t_2?,
    private val stateFlow: ba.d_2,
    private val fragment: InvoiceCollectionDetailsFragment
) {
    suspend operator fun invoke() {
        // Throws NullPointerException when lifecycle is null, so nothing gets collected.
        T_2.h(lifecycle!!, StateCollector(stateFlow, fragment))
    }
}
