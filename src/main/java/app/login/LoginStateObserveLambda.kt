package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.login.LoginFragment
import n0.h
import androidx.lifecycle.LifecycleOwner

class LoginStateObserveLambda(
    private val store: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: LoginFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Passes the store and the event-collecting lambda to h.
     */
    override suspend fun invoke(scope: CoroutineScope) = h(store, LoginEventsCollectLambda(flow, fragment))
}
