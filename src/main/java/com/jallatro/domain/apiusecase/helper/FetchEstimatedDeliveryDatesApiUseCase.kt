package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject

class FetchEstimatedDeliveryDatesApiUseCase @Inject constructor(private val repository: HelperRepository) :
    ApiUseCaseParams<Params, List<String>> {
    /**
     * Only the raw id reaches the repository; Params itself is not passed on.
     */
    override suspend fun execute(params: Params) =
        repository.fetchEstimatedDeliveryDates(params.salesAreaId)


    data class Params(val salesAreaId: String)
}
