package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import n0.T_2
import n0.t_2

class SubmitZaltaRoLambda(
    private val repository: t_2?,
    private val plan: d_2,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Like LoadZaltaRoLambda but chains RefreshZaltaRoLambda; a null repository throws here
        // too.
        T_2.h(repository!!, RefreshZaltaRoLambda(plan, fragment))
    }
}
