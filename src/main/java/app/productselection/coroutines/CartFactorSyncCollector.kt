package app.productselection.coroutines

import com.jallatro.productselection.RegularOrderProductSelectionFragment
import kotlinx.coroutines.CoroutineScope

class CartFactorSyncCollector(
        private val cartSource: n0.t_2?,
        private val flowSource: kotlinx.coroutines.flow.Flow<*>,
        private val fragment: RegularOrderProductSelectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The !! throws if cartSource is still null, so it must be set before this runs.
        n0.T_2.h(
                cartSource!!,
                ProductFactorCollector(flowSource, fragment)
        )
    }
}
