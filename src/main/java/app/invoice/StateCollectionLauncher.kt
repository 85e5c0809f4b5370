package app.invoice

import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

class StateCollectionLauncher(
    private val lifecycle: LifecycleOwner?,
    private val stateFlow: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: InvoiceCollectionDetailsFragment
) {
    suspend operator fun invoke() {
        // Throws NullPointerException when lifecycle is null, so nothing gets collected.
        T_2.h(lifecycle!!) { collectInvoiceCollectionDetails(stateFlow, fragment) }
    }
}
