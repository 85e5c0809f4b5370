package app.login

import Y9.A_2
import app.flow.d_2
import com.jallatro.login.LoginFragment

class LoginEventsCollectLambda(
    private val flow: d_2,
    private val fragment: LoginFragment,
) : suspend (A_2) -> Unit {

    /**
     * Kind 0 makes the collector treat each value as a UI event.
     */
    override suspend fun invoke(scope: A_2) = flow.a(LoginEventCollector(fragment, 0))
}
