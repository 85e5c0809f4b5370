package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsFragment

class CollectDetailsLambda(
    val lifecycleOwner: n0.t_2?,
    val state: kotlinx.coroutines.flow.Flow<Any?>,
    val fragment: CreditLimitRequestDetailsFragment,
) : suspend (Y9.A_2) -> Unit {
    override suspend fun invoke(scope: Y9.A_2) {
        // lifecycleOwner must be set by now, or !! throws NullPointerException.
        n0.T_2.h(lifecycleOwner!!, CollectStateFlowLambda(state, fragment))
    }
}
