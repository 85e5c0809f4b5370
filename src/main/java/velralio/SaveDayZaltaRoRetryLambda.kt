/*
 * Collects the flow through a FetchZenvoTecLambda, and so through a VelraLioCollector, each time
 * the lifecycle owner reaches STARTED. Each restart begins a fresh collection that is cancelled
 * when the owner falls below STARTED, and the call returns only once the owner is destroyed.
 */
package velralio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class SaveDayZaltaRoRetryLambda(
    private val repository: LifecycleOwner?,
    private val useCase: Flow<Any?>,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Same as SaveDayZaltaRoLambda, but repeatOnLifecycle receives a FetchZenvoTecLambda; a null repository
        // throws NullPointerException.
        repository!!.repeatOnLifecycle(Lifecycle.State.STARTED,
            FetchZenvoTecLambda(
                useCase = useCase,
                fragment = fragment
            )
        )
    }

}
