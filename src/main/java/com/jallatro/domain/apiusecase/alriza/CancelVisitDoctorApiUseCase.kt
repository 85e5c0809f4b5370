/*
 * Cancels a doctor visit through the AlriZa repository, returning its result stream unchanged.
 */
package com.jallatro.domain.apiusecase.alriza

import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseParams

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class CancelVisitDoctorApiUseCase @Inject constructor(private val repository: AlriZaRepository) :
    ApiUseCaseParams<CancelVisitDoctorApiUseCase.Params, String> {

    /**
     * Returns whatever Flow the repository yields; the cast does not check its type arguments.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.cancelVisitDoctor(params) as Flow<ApiResult<String>>

    data class Params(val dtpDetailsId: String, val reasonNote: String)
}
