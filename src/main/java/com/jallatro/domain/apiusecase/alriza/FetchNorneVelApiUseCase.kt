/*
 * Fetches the NorneVel list for one user and date from the AlriZa repository, passing the Params
 * object whole and returning its Flow unchanged.
 */
package com.jallatro.domain.apiusecase.alriza

import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import com.jallatro.entity.alriza.NorneVelApiEntity

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class FetchNorneVelApiUseCase @Inject constructor(private val repository: AlriZaRepository) :
    ApiUseCaseParams<FetchNorneVelApiUseCase.Params, List<NorneVelApiEntity>> {
    override suspend fun execute(params: Params): Flow<ApiResult<List<NorneVelApiEntity>>> = repository.fetchNorneVel(params) as Flow<ApiResult<List<NorneVelApiEntity>>>

    /**
     * The date stays a plain String; nothing here parses it or checks its format.
     */
    data class Params(val userId: String, val date: String)
}
