/*
 * Carries rx removal params as an ErrorDialogState, printed as RemoveRx(params=...).
 */
package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.RemoveRxApiUseCase

data class RemoveRxAction(val params: RemoveRxApiUseCase.Params):ErrorDialogState {
    override fun toString() = "RemoveRx(params=$params)"
}
