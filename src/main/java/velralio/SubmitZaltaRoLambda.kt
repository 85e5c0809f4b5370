/*
 * Collects plan with the type 1 collector while repository is at least STARTED, restarting on each
 * start. repeatOnLifecycle suspends until the lifecycle is destroyed, so invoke returns only then.
 */
package velralio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class SubmitZaltaRoLambda(
    private val repository: LifecycleOwner?,
    private val plan: Flow<Any?>,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Like LoadZaltaRoLambda but chains RefreshZaltaRoLambda; a null repository throws here
        // too.
        repository!!.repeatOnLifecycle(Lifecycle.State.STARTED, RefreshZaltaRoLambda(plan, fragment))
    }
}
