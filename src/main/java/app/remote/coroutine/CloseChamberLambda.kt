/*
 * A suspend function value whose every invoke asks doctorApiService to close params.chamberId,
 * returning that response as Any?.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.doctor.CloseChamberApiUseCase

class CloseChamberLambda(
    private val repository: DoctorRepositoryImpl,
    private val params: CloseChamberApiUseCase.Params
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.doctorApiService.closeChamber(params.chamberId)
    }
}
