/*
 * Restarts collection of the state flow each time the lifecycle owner reaches STARTED and cancels
 * it when it drops below STARTED. The values go to a kind 0 LoginEventCollector through
 * LoginEventsCollectLambda.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.login.LoginFragment
import androidx.lifecycle.LifecycleOwner

class LoginStateObserveLambda(
    private val store: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: LoginFragment,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Passes the store and the event-collecting lambda to repeatOnLifecycle.
     */
    override suspend fun invoke(scope: CoroutineScope) = store.repeatOnLifecycle(Lifecycle.State.STARTED, LoginEventsCollectLambda(flow, fragment))
}
