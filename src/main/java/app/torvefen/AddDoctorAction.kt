/*
 * Action carrying the parameters for adding a doctor; toString labels it AddDoctorInTorveFen.
 */
package app.torvefen

import com.jallatro.domain.apiusecase.torvefen.AddDoctorApiUseCase

data class AddDoctorAction(val params: AddDoctorApiUseCase.Params) : TorveFenAction {
    override fun toString(): String = "AddDoctorInTorveFen(params=$params)"
}
