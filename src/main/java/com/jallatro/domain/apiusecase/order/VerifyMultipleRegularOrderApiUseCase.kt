package com.jallatro.domain.apiusecase.order

import app.flow.Collector
import com.jallatro.domain.repository.remote.OrderRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject

class VerifyMultipleRegularOrderApiUseCase @Inject constructor(
    private val repository: OrderRepository
) : ApiUseCaseParams<VerifyMultipleRegularOrderApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Collector =
        repository.verifyMultipleRegularOrder(params)

    /**
     * As in the reject use case, every order goes in one orders string, forwarded unchanged.
     */
    data class Params(
        val orders: String
    )
}
