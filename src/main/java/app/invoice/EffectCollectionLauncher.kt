package app.invoice

import com.jallatro.invoicecollectiondetails.InvoiceCollectionDetailsFragment
import n0.T_2
import androidx.lifecycle.LifecycleOwner

class EffectCollectionLauncher(
    private val lifecycle: LifecycleOwner?,
    private val effectFlow: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: InvoiceCollectionDetailsFragment
) {
    suspend operator fun invoke() {
        // A null lifecycle throws NullPointerException before any effect collector is built.
        T_2.h(lifecycle!!) { EffectCollector(effectFlow, fragment)() }
    }
}
