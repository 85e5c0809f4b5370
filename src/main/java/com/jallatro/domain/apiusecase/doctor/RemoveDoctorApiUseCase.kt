/*
 * Removes a doctor by passing the doctorId Params directly to DoctorRepository.removeDoctor, with
 * no validation or side channel.
 */
package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.jallatro.domain.base.ApiResult

class RemoveDoctorApiUseCase @Inject constructor(
    private val repository: DoctorRepository
) :
    ApiUseCaseParams<RemoveDoctorApiUseCase.Params, String> {

    data class Params(val doctorId: String)

    /**
     * Unchecked cast: the flow must carry ApiResult<String>, or reads fail.
     */
    override suspend fun execute(params: Params): Flow<ApiResult<String>> = repository.removeDoctor(params) as Flow<ApiResult<String>>

}
