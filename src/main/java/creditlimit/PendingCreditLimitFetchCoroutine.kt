package creditlimit

import com.jallatro.creditlimitrequest.PendingCreditLimitViewModel

// Requests the pending credit limits and passes every emission to the view model's collector
suspend fun PendingCreditLimitViewModel.fetchPendingCreditLimit() =
    fetchCreditLimitRequestApiUseCase.execute()
        .collect(ApiResultCollector(this))
