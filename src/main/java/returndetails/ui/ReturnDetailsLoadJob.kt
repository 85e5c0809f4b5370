/*
 * Collects the given flow into a collector with id 0, which reads each value as a UiEffect; the
 * call suspends until the flow ends or the scope is cancelled.
 */
package returndetails.ui

import com.jallatro.returndetails.ReturnDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ReturnDetailsLoadJob(
    private val flow: Flow<Any?>,
    private val fragment: ReturnDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector =
            ReturnDetailsStateCollector(fragment, 0)
        flow.collect(collector)
    }
}
