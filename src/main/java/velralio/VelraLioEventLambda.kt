package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [eventFlow] with an [VelraLioCollector] that handles the fragment's effects.
 *
 * **/
class VelraLioEventLambda(
    val eventFlow: Flow<Any?>,
    val fragment: VelraLioFragment,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 is used here, so every value of eventFlow must be a ZaltaRoEffect.
        eventFlow.collect(VelraLioCollector(fragment, 0))
    }
}
