/*
 * Collects the given flow into a CallReportStatusCollector with selector 1 while the owner is at
 * least STARTED, restarting collection each time the lifecycle returns to STARTED.
 */
package app.callreport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.nornevel.NorneVelFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectErrorLambda(
    private val owner: LifecycleOwner?,
    private val flow: Flow<*>,
    private val fragment: NorneVelFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Lifecycle-bound collection; the second argument picks which handler of the collector runs.
        owner!!.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(CallReportStatusCollector(fragment, 1))
        }
    }
}
