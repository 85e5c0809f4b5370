/*
 * Fetches the assigned features with no input by calling the home repository and returning its
 * flow, cast to results holding a list of AssignedFeatureApiEntity.
 */
package com.jallatro.domain.apiusecase.home

import com.jallatro.domain.repository.remote.HomeRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.home.AssignedFeatureApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchAssignedFeatureApiUseCase @Inject constructor(private val repository: HomeRepository) :
    ApiUseCaseNonParams<List<AssignedFeatureApiEntity>> {

    override suspend fun execute(): Flow<ApiResult<List<AssignedFeatureApiEntity>>> = repository.fetchAssignedFeature() as Flow<ApiResult<List<AssignedFeatureApiEntity>>>
}
