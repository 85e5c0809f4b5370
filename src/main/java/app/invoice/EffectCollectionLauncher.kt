/*
 * Collects an effect flow into the fragment, but only while the given lifecycle owner is at least
 * STARTED.
 */
package app.invoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import androidx.lifecycle.LifecycleOwner

class EffectCollectionLauncher(
    private val lifecycle: LifecycleOwner?,
    private val effectFlow: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: InvoiceCollectionDetailsFragment
) {
    suspend operator fun invoke() {
        // A null owner makes this throw. repeatOnLifecycle cancels collection when the owner drops
        // below STARTED, restarts it on each return to STARTED, and suspends until the lifecycle
        // is destroyed.
        lifecycle!!.repeatOnLifecycle(Lifecycle.State.STARTED) { EffectCollector(effectFlow, fragment)() }
    }
}
