/*
 * Fetches the single AlriZa entity from the repository, taking no parameters, and returns the
 * repository's Flow of ApiResult as is.
 */
package com.jallatro.domain.apiusecase.alriza

import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.alriza.AlriZaApiEntity

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchAlriZaApiUseCase @Inject constructor(private val repository: AlriZaRepository) :
    ApiUseCaseNonParams<AlriZaApiEntity> {

    /**
     * No parameters are forwarded, so the repository alone decides what is fetched.
     */
    override suspend fun execute(): Flow<ApiResult<AlriZaApiEntity>> = repository.fetchAlriZa() as Flow<ApiResult<AlriZaApiEntity>>
}
