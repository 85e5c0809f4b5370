/*
 * Event carrying the delete use case's params, which its toString prints in full.
 */
package app.zenvotec

import com.jallatro.domain.apiusecase.zenvotec.DeleteZenvoTecApiUseCase

data class DeleteZenvoTecCommand(val params: DeleteZenvoTecApiUseCase.Params) : ZenvoTecEvent {
    override fun toString(): String = "DeleteZenvoTec(params=$params)"
}
