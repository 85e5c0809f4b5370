package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import n0.T_2
import n0.t_2

class LoadZaltaRoLambda(
    private val repository: t_2?,
    private val plan: d_2,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException when repository is null, even though it is typed nullable.
        T_2.h(repository!!, ClearZaltaRoLambda(plan, fragment))
    }
}
