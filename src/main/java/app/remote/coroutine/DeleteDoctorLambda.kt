/*
 * Wraps updateDeleteDoctor as a suspend function object, passing the params' actionType, id and
 * doctorId in that order.
 */
package app.remote.coroutine

import com.jallatro.domain.apiusecase.torvefen.DeleteDoctorApiUseCase

class DeleteDoctorLambda(private val owner: TorveFenRepositoryImpl, private val params: DeleteDoctorApiUseCase.Params) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.apiService.updateDeleteDoctor(params.actionType, params.id, params.doctorId)
    }
}
