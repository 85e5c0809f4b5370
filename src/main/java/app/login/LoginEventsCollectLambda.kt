/*
 * Collects the state flow with a kind 0 LoginEventCollector, so each value is handled as an
 * ApiResult2 UI event.
 */
package app.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.login.LoginFragment

class LoginEventsCollectLambda(
    private val flow: Flow<Any?>,
    private val fragment: LoginFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = flow.collect(LoginEventCollector(fragment, 0))
}
