package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import n0.h
import n0.t_2

class SaveDayZaltaRoRetryLambda(
    private val repository: t_2?,
    private val useCase: d_2,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Same as SaveDayZaltaRoLambda, but h receives a FetchZenvoTecLambda; a null repository
        // throws NullPointerException.
        repository!!.h(
            FetchZenvoTecLambda(
                useCase = useCase,
                fragment = fragment
            )
        )
    }

}
