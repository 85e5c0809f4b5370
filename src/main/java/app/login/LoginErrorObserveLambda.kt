package app.login

import Y9.A_2
import app.flow.d_2
import com.jallatro.login.LoginFragment
import n0.h
import n0.t_2

class LoginErrorObserveLambda(
    private val store: t_2,
    private val flow: d_2,
    private val fragment: LoginFragment,
) : suspend (A_2) -> Unit {

    /**
     * Same wiring as the state observer, but collects validation results.
     */
    override suspend fun invoke(scope: A_2) = h(store, LoginErrorsCollectLambda(flow, fragment))
}
