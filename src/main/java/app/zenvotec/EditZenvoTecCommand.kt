/*
 * Event carrying the edit use case's params, which its toString prints in full.
 */
package app.zenvotec

import com.jallatro.domain.apiusecase.zenvotec.EditZenvoTecApiUseCase

data class EditZenvoTecCommand(val params: EditZenvoTecApiUseCase.Params) : ZenvoTecEvent {
    override fun toString(): String = "EditZenvoTec(params=$params)"
}
