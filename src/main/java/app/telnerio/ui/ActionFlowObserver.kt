/*
 * Collects the given flow with a PendingRequestEventCollector in mode 0, which
 * SharedEventObserverLauncher's sibling ActionFlowObserverLauncher runs while the lifecycle is
 * STARTED.
 */
package app.telnerio.ui

import com.jallatro.telnerio.TelneRioFragment
import kotlinx.coroutines.CoroutineScope

internal class ActionFlowObserver(
    private val actionFlow: kotlinx.coroutines.flow.Flow<Any?>,
    private val receiver: TelneRioFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actionFlow.collect(PendingRequestEventCollector(receiver, 0))
    }
}
