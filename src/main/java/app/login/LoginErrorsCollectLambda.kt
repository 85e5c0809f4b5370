package app.login

import Y9.A_2
import kotlinx.coroutines.flow.Flow
import com.jallatro.login.LoginFragment

class LoginErrorsCollectLambda(
    private val flow: Flow<Any?>,
    private val fragment: LoginFragment,
) : suspend (A_2) -> Unit {

    /**
     * Kind 1 makes the collector treat each value as a validation result.
     */
    override suspend fun invoke(scope: A_2) = flow.collect(LoginEventCollector(fragment, 1))
}
