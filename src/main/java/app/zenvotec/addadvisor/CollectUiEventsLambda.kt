package app.zenvotec.addadvisor

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [SendFragmentEventLambda] for the fragment through the lifecycle helper,
 * so that the fragment collects the events of `collector`.
 */
class CollectUiEventsLambda(
    private val flow: LifecycleOwner,
    private val collector: Flow<Any?>,
    private val fragment: ZenvoTecAddAdvisorFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope passed in is not forwarded; repeatOnLifecycle gets flow and a new SendFragmentEventLambda
        // on every run.
        flow.repeatOnLifecycle(Lifecycle.State.STARTED, SendFragmentEventLambda(collector, fragment))
    }
}
