/*
 * Fetches one TargetPelvoMexApiEntity with no input by calling the home repository and returning
 * its flow, cast to results of that entity.
 */
package com.jallatro.domain.apiusecase.home

import com.jallatro.domain.repository.remote.HomeRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.home.TargetPelvoMexApiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchTargetPelvoMexApiUseCase @Inject constructor(private val repository: HomeRepository) :
    ApiUseCaseNonParams<TargetPelvoMexApiEntity> {

    override suspend fun execute(): Flow<ApiResult<TargetPelvoMexApiEntity>> = repository.fetchTargetPelvoMex() as Flow<ApiResult<TargetPelvoMexApiEntity>>
}
