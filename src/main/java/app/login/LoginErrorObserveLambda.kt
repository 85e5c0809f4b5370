/*
 * Runs the error-flow collection through repeatOnLifecycle, using LoginErrorsCollectLambda.
 * Collection starts each time the lifecycle owner reaches STARTED and is cancelled when it drops
 * below STARTED.
 */
package app.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import com.jallatro.login.LoginFragment
import androidx.lifecycle.LifecycleOwner

class LoginErrorObserveLambda(
    private val store: LifecycleOwner,
    private val flow: Flow<Any?>,
    private val fragment: LoginFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = store.repeatOnLifecycle(Lifecycle.State.STARTED, LoginErrorsCollectLambda(flow, fragment))
}
