package app.login

import Y9.A_2
import kotlinx.coroutines.flow.Flow
import com.jallatro.login.LoginFragment
import n0.h
import n0.t_2

class LoginStateObserveLambda(
    private val store: t_2,
    private val flow: Flow<Any?>,
    private val fragment: LoginFragment,
) : suspend (A_2) -> Unit {

    /**
     * Passes the store and the event-collecting lambda to h.
     */
    override suspend fun invoke(scope: A_2) = h(store, LoginEventsCollectLambda(flow, fragment))
}
