package app.zenvotec.addadvisor

import kotlinx.coroutines.flow.Flow
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Collects events from `uiEventFlow` and passes them to the fragment's EventToUiMapping handler.
 */
class SendFragmentEventLambda(
    private val uiEventFlow: Flow<Any?>,
    private val fragment: ZenvoTecAddAdvisorFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; collecting runs in whichever coroutine calls this lambda.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        uiEventFlow.collect(EventToUiMapping(fragment, 1))
    }
}
