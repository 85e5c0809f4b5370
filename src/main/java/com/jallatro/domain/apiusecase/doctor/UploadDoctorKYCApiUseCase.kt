/*
 * Forwards a KYC file upload for an advisor straight to DoctorRepository.uploadDoctorKYC, with no
 * validation step, and returns the repository's flow as the result stream.
 */
package com.jallatro.domain.apiusecase.doctor

import com.jallatro.domain.repository.remote.DoctorRepository
import com.jallatro.domain.usecase.ApiUseCaseParams
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import com.jallatro.domain.base.ApiResult

class UploadDoctorKYCApiUseCase @Inject constructor(
    private val repository: DoctorRepository,
) : ApiUseCaseParams<UploadDoctorKYCApiUseCase.Params, String> {

    /**
     * All three fields are required and non-null; the file is already base64-encoded when it
     * arrives.
     */
    data class Params(
        val advisorId: String,
        val fileOriginalName: String,
        val base64EncodedFile: String
    )

    override suspend fun execute(params: Params): Flow<ApiResult<String>> {
        return repository.uploadDoctorKYC(params) as Flow<ApiResult<String>>
    }
}
