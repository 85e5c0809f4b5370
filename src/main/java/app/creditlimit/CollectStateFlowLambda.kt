package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment

class CollectStateFlowLambda(
    val state: kotlinx.coroutines.flow.Flow<Any?>,
    val fragment: CreditLimitRequestDetailsFragment,
) : suspend (Y9.A_2) -> Unit {
    override suspend fun invoke(scope: Y9.A_2) {
        // The collector uses classId 0, so every value on state must be an Effect.
        state.collect(UiStateCollector(fragment, 0))
    }
}
