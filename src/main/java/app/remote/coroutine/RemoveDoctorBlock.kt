/*
 * Removes a doctor by calling closeDoctor with the doctor id from params on the repository's
 * doctor API service.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.RemoveDoctorApiUseCase

class RemoveDoctorBlock(
    private val repository: DoctorRepositoryImpl,
    private val params: RemoveDoctorApiUseCase.Params
) : suspend () -> Any? {
    override suspend operator fun invoke() = with(repository) {
        with(params) {
            doctorApiService.closeDoctor(doctorId)
        }
    }
}
