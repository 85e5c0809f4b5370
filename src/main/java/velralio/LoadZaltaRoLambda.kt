package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import n0.T_2
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class LoadZaltaRoLambda(
    private val repository: LifecycleOwner?,
    private val plan: Flow<Any?>,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException when repository is null, even though it is typed nullable.
        T_2.h(repository!!, ClearZaltaRoLambda(plan, fragment))
    }
}
