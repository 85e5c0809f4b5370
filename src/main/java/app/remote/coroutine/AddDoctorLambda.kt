/*
 * Binds the repository's service and the stored params into a no-argument suspend function that
 * sends one addDoctorForDcp request when invoked.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.torvefen.AddDoctorApiUseCase

class AddDoctorLambda(private val service: TorveFenRepositoryImpl,
                      private val params: AddDoctorApiUseCase.Params) : suspend () -> Any?  {
     override suspend operator fun invoke() = service.apiService.addDoctorForDcp(
        params.dtpId,
        params.dtpAraId,
        params.reportingTime,
        params.doctorId,
        params.chamberId
    )
}
