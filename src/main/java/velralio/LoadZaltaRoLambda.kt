/*
 * Collects plan with the type 2 collector only while repository is at least STARTED.
 * repeatOnLifecycle restarts the collection on each start and cancels it on stop.
 */
package velralio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class LoadZaltaRoLambda(
    private val repository: LifecycleOwner?,
    private val plan: Flow<Any?>,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        repository!!.repeatOnLifecycle(Lifecycle.State.STARTED, ClearZaltaRoLambda(plan, fragment))
    }
}
