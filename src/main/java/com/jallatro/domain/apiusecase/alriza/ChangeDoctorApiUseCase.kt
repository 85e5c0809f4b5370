/*
 * Requests a doctor change for the record named by dtpDetailsId through the AlriZa repository,
 * returning its result stream unchanged.
 */
package com.jallatro.domain.apiusecase.alriza

import com.jallatro.domain.repository.remote.AlriZaRepository
import com.jallatro.domain.usecase.ApiUseCaseParams

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class ChangeDoctorApiUseCase @Inject constructor(private val repository: AlriZaRepository) :
    ApiUseCaseParams<ChangeDoctorApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.changeDoctor(params) as Flow<ApiResult<String>>

    /**
     * Both ids are passed on without checks, so an empty one reaches the repository as is.
     */
    data class Params(val dtpDetailsId: String, val doctorId: String)
}
