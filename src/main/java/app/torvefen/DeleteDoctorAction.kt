/*
 * Action carrying the parameters for deleting a doctor; toString labels it DeleteDoctor.
 */
package app.torvefen

import com.jallatro.domain.apiusecase.torvefen.DeleteDoctorApiUseCase

data class DeleteDoctorAction(val params: DeleteDoctorApiUseCase.Params) : TorveFenAction {
    override fun toString(): String = "DeleteDoctor(params=$params)"
}
