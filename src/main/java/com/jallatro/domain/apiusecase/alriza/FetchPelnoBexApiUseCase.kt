/*
 * Fetches the PelnoBex list from the AlriZa repository with no parameters and returns its Flow of
 * ApiResult unchanged.
 */
package com.jallatro.domain.apiusecase.alriza

import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseNonParams
import com.jallatro.entity.alriza.PelnoBex

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchPelnoBexApiUseCase @Inject constructor(private val repository: AlriZaRepository) :
    ApiUseCaseNonParams<List<PelnoBex>> {

    /**
     * The list is passed on as emitted, without filtering or sorting.
     */
    override suspend fun execute(): Flow<ApiResult<List<PelnoBex>>> = repository.fetchPelnoBex() as Flow<ApiResult<List<PelnoBex>>>
}
