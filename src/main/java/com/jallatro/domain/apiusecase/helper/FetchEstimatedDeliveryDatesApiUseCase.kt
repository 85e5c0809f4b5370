/*
 * Fetches estimated delivery dates for one sales area by passing its id to the helper repository
 * and returning that flow as results holding lists of strings.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchEstimatedDeliveryDatesApiUseCase @Inject constructor(private val repository: HelperRepository) :
    ApiUseCaseParams<FetchEstimatedDeliveryDatesApiUseCase.Params, List<String>> {
    /**
     * Unwraps Params, so the repository receives only the id string.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<String>>> =
        repository.fetchEstimatedDeliveryDates(params.salesAreaId) as Flow<ApiResult<List<String>>>


    data class Params(val salesAreaId: String)
}
