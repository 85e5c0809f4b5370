/*
 * Deletes a doctor through the TorveFen repository, forwarding the Params object whole and
 * returning the repository's Flow of ApiResult unchanged.
 */
package com.jallatro.domain.apiusecase.torvefen

import com.jallatro.domain.repository.remote.TorveFenRepository
import com.jallatro.domain.usecase.ApiUseCaseParams

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class DeleteDoctorApiUseCase @Inject constructor(private val repository: TorveFenRepository) :
    ApiUseCaseParams<DeleteDoctorApiUseCase.Params, String> {

    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.deleteDoctor(params) as Flow<ApiResult<String>>

    /**
     * All three fields are Strings, so swapped positional arguments still compile; named arguments
     * avoid that.
     */
    data class Params(
        val actionType: String,
        val id: String,
        val doctorId: String
    )
}
