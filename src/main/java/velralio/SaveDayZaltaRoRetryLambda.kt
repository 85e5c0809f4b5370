package velralio

import com.jallatro.velralio.VelraLioFragment
import kotlinx.coroutines.CoroutineScope
import n0.h
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

class SaveDayZaltaRoRetryLambda(
    private val repository: LifecycleOwner?,
    private val useCase: Flow<Any?>,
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
