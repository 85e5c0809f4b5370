/*
 * Collects the state flow into a UiStateCollector with classId 0, so each value is handled as an
 * Effect.
 */
package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment
import kotlinx.coroutines.CoroutineScope

class CollectStateFlowLambda(
    val state: kotlinx.coroutines.flow.Flow<Any?>,
    val fragment: CreditLimitRequestDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect(UiStateCollector(fragment, 0))
    }
}
