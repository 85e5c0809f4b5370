package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import n0.h
import n0.t_2

class SaveDayZaltaRoLambda(
    private val repository: t_2?,
    private val useCase: d_2,
    private val fragment: VelraLioFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; repository must be non-null before invoke, or the !! throws
     * NullPointerException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository!!.h(
            RefreshZaltaRoLambda(
                plan = useCase,
                fragment = fragment
            )
        )
    }

}
