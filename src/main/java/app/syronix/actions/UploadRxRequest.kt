/*
 * Action carrying UploadRxApiUseCase parameters, printed as UploadRx(params=...) when logged.
 */
package app.syronix.actions

import com.jallatro.domain.apiusecase.rxreport.UploadRxApiUseCase

data class UploadRxRequest(val params: UploadRxApiUseCase.Params) : SyroNixAction {
    override fun toString(): String = "UploadRx(params=$params)"
}
