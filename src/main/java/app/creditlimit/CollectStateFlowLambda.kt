package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment

class CollectStateFlowLambda(
    val state: ba.d_2<Any?>,
    val fragment: CreditLimitRequestDetailsFragment,
) : suspend (Y9.A_2) -> Unit {
    override suspend fun invoke(scope: Y9.A_2) {
        // The collector uses classId 0, so every value on state must be an Effect.
        state.a(UiStateCollector(fragment, 0))
    }
}
