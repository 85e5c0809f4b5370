/*
 * Collects the given flow with a PendingRequestEventCollector in mode 1;
 * SharedEventObserverLauncher runs it while the lifecycle is at least STARTED.
 */
package app.telnerio.ui

import com.jallatro.telnerio.TelneRioFragment
import kotlinx.coroutines.CoroutineScope

internal class SharedEventObserver(
    private val sharedFlow: kotlinx.coroutines.flow.Flow<Any?>,
    private val receiver: TelneRioFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sharedFlow.collect(PendingRequestEventCollector(receiver, 1))
    }
}
