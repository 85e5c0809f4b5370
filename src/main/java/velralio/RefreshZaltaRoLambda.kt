/*
 * Collects every value of plan into a VelraLioCollector for the fragment. It suspends until plan
 * completes or the calling coroutine is cancelled.
 */
package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RefreshZaltaRoLambda(
    private val plan: Flow<Any?>,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Collector type 1; ClearZaltaRoLambda passes type 2 to the same plan.
        plan.collect(VelraLioCollector(fragment, kind = 1))
    }
}
