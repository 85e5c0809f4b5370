/*
 * Runs a RefreshZaltaRoLambda over the plan flow each time the lifecycle owner reaches STARTED and
 * cancels it below STARTED. repeatOnLifecycle suspends until the owner is destroyed.
 */
package velralio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class SaveDayZaltaRoLambda(
    private val repository: LifecycleOwner?,
    private val useCase: Flow<Any?>,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null owner throws NullPointerException.
        repository!!.repeatOnLifecycle(Lifecycle.State.STARTED,
            RefreshZaltaRoLambda(
                plan = useCase,
                fragment = fragment
            )
        )
    }

}
