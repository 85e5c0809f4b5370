package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ClearZaltaRoLambda(
    private val plan: Flow<Any?>,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Type 2 collector; RefreshZaltaRoLambda uses type 1 on the same plan.
        plan.collect(VelraLioCollector(fragment, kind = 2))
    }
}
