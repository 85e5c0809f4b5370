/*
 * Despite the class name, execute calls the repository's location fetch and yields district
 * entities.
 */
package com.jallatro.domain.apiusecase.helper

import com.jallatro.domain.repository.remote.HelperRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.customer.DistrictApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchCityApiUseCase @Inject constructor(
    private val repository: HelperRepository
) : ApiUseCaseNonParams<List<DistrictApiEntity>> {

    /**
     * No parameters are sent, so the location set the repository returns is passed on unfiltered.
     */
    override suspend fun execute(): Flow<ApiResult<List<DistrictApiEntity>>> = repository.fetchLocations() as Flow<ApiResult<List<DistrictApiEntity>>>
}
