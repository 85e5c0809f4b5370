package app.login

import Y9.A_2
import kotlinx.coroutines.flow.Flow
import com.jallatro.login.LoginFragment
import n0.h
import n0.t_2

class LoginErrorObserveLambda(
    private val store: t_2,
    private val flow: Flow<Any?>,
    private val fragment: LoginFragment,
) : suspend (A_2) -> Unit {

    /**
     * Same wiring as the state observer, but collects validation results.
     */
    override suspend fun invoke(scope: A_2) = h(store, LoginErrorsCollectLambda(flow, fragment))
}
