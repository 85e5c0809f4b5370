package app.login

import Y9.A_2
import kotlinx.coroutines.flow.Flow
import com.jallatro.login.LoginFragment

class LoginEventsCollectLambda(
    private val flow: Flow<Any?>,
    private val fragment: LoginFragment,
) : suspend (A_2) -> Unit {

    /**
     * Kind 0 makes the collector treat each value as a UI event.
     */
    override suspend fun invoke(scope: A_2) = flow.collect(LoginEventCollector(fragment, 0))
}
