/*
 * Suspend block that collects the given flow until it completes or is cancelled. Each value goes
 * to an ErrorState built for the fragment with argument 0.
 */
package app.productselection.coroutines

import com.jallatro.productselection.RegularOrderProductSelectionFragment
import kotlinx.coroutines.CoroutineScope

class ProductCartCollector (
        private val flowSource: kotlinx.coroutines.flow.Flow<*>,
        private val fragment: RegularOrderProductSelectionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        flowSource.collect(ErrorState(fragment, 0))
    }
}
