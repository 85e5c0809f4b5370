package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import n0.T_2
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
        T_2.h(repository!!, RefreshZaltaRoLambda(plan, fragment))
    }
}
