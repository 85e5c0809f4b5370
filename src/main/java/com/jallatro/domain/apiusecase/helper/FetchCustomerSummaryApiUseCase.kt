package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.CustomerSummaryApiEntity
import javax.inject.Inject

class FetchCustomerSummaryApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseParams<FetchCustomerSummaryApiUseCase.Params, List<CustomerSummaryApiEntity>> {

    /**
     * The Params object is passed whole, and the repository answers with a list, not one summary.
     */
    override suspend fun execute(params: Params) = repository.fetchCustomerSummary(params)

    data class Params(val salesAreaId: String)
}
