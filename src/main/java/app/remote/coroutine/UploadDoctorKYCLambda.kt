/*
 * Defers a doctor KYC upload as a suspend function value; invoke sends advisorId with the file's
 * original name and its base64-encoded content through doctorApiService.uploadDoctorKyc.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.UploadDoctorKYCApiUseCase

class UploadDoctorKYCLambda(
    private val repository: DoctorRepositoryImpl,
    private val params: UploadDoctorKYCApiUseCase.Params
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(repository) {
        return@with doctorApiService.uploadDoctorKyc(
            advisorId = params.advisorId,
            fileOriginalName = params.fileOriginalName,
            base64EncodedFile = params.base64EncodedFile
        )
    }
}
