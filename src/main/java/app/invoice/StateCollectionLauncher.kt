/*
 * Runs collectInvoiceCollectionDetails on a state flow for the fragment, but only while the
 * lifecycle owner is at least STARTED.
 */
package app.invoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import androidx.lifecycle.LifecycleOwner

class StateCollectionLauncher(
    private val lifecycle: LifecycleOwner?,
    private val stateFlow: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: InvoiceCollectionDetailsFragment
) {
    suspend operator fun invoke() {
        // A null owner makes this throw. The block is cancelled below STARTED and run again on
        // each restart, and the call suspends until the lifecycle is destroyed.
        lifecycle!!.repeatOnLifecycle(Lifecycle.State.STARTED) { collectInvoiceCollectionDetails(stateFlow, fragment) }
    }
}
