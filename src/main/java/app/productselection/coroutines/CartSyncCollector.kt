package app.productselection.coroutines

import com.jallatro.productselection.RegularOrderProductSelectionFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

class CartSyncCollector(
        private val cartSource: LifecycleOwner?,
        private val flowSource: kotlinx.coroutines.flow.Flow<*>,
        private val fragment: RegularOrderProductSelectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // cartSource must be non-null by the time this runs, or the !! throws a
        // NullPointerException.
        n0.T_2.h(
                cartSource!!,
                ProductCartCollector(flowSource, fragment)
        )
    }
}
