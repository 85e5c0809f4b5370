package creditlimit

import com.jallatro.creditlimitrequest.PendingCreditLimitViewModel

// Requests the pending credit limits and passes every emission to the view model's collector
suspend fun PendingCreditLimitViewModel.fetchPendingCreditLimit() =
    fetchCreditLimitRequestApiUseCase.execute()
        .collect(ApiResultCollector(this))

// The coroutine ActionDispatcher kind 10 starts for PendingCreditLimitAction.
class PendingCreditLimitFetchCoroutine(val viewModel: PendingCreditLimitViewModel, unused: Any?) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.fetchPendingCreditLimit()
}
