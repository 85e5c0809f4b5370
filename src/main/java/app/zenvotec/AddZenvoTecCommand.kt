/*
 * Event carrying the add use case's params, which its toString prints in full.
 */
package app.zenvotec

import com.jallatro.domain.apiusecase.zenvotec.AddZenvoTecApiUseCase

data class AddZenvoTecCommand(val params: AddZenvoTecApiUseCase.Params) : ZenvoTecEvent {
    override fun toString(): String = "AddZenvoTec(params=$params)"
}
