package app.telnerio.ui

import app.flow.CollectorEmitter
import com.jallatro.telnerio.TelneRioFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the shared flow with collector family 1, the ChamberInitEvent events; the scope
 * argument is unused.
 */
internal class SharedEventObserver(
    private val sharedFlow: CollectorEmitter,
    private val receiver: TelneRioFragment,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sharedFlow.collect(PendingRequestEventCollector(receiver, 1))
    }
}
