package com.jallatro.domain.apiusecase.order

import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject

class CancelRegularOrderApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<CancelRegularOrderApiUseCase.Params, String> {

    override suspend fun execute(params: Params): String {
        return repository.cancelRegularOrder(params)
    }

    /**
     * The whole Params goes to the repository, so new fields here reach that call too.
     */
    data class Params(val orderId: String)
}
