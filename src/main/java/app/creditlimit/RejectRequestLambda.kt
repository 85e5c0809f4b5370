package app.creditlimit

import com.jallatro.creditlimitrequestdetails.CreditLimitRequestDetailsViewModel
import com.jallatro.domain.apiusecase.reviewrequest.RejectCreditLimitRequestApiUseCase

suspend fun CreditLimitRequestDetailsViewModel.rejectRequest(customerId: String) =
    rejectUseCase.execute(RejectCreditLimitRequestApiUseCase.Params(customerId)).collect { result ->
        result
            .onFailure {
                // A failure without a message falls back to generic text.
                showToast(it.message ?: "Something went wrong.")
            }
            .onSuccess {
                // The success value itself is the toast.
                showToast(it)
            }
    }
