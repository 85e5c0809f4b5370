/*
 * Fetches user locations for one sales area by passing Params straight to
 * HelperRepository.fetchUserLocation, with no validation step.
 */
package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.helper.UserLocationApiEntity

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchUserLocationApiUseCase @Inject constructor(
    private val repository: HelperRepository,
) : ApiUseCaseParams<FetchUserLocationApiUseCase.Params,List<UserLocationApiEntity>> {

    data class Params(val salesAreaId:String)

    /**
     * The cast is unchecked because of erasure, so an element type other than
     * ApiResult<List<UserLocationApiEntity>> fails only when items are read.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<List<UserLocationApiEntity>>> = repository.fetchUserLocation(params) as Flow<ApiResult<List<UserLocationApiEntity>>>


}
