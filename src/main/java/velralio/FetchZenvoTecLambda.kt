/*
 * Collects the given flow into a VelraLioCollector made from the fragment and the value 3,
 * suspending the caller until the flow completes.
 */
package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FetchZenvoTecLambda(
    private val useCase: Flow<Any?>,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        useCase.collect(
            VelraLioCollector(fragment, 3)
        )
    }

}
