/*
 * Carries rx detail fetch params as an ErrorDialogState, printed as FetchRxDetail(params=...).
 */
package app.dravefen

import com.jallatro.domain.apiusecase.rxreport.FetchDraveFenApiUseCase

data class FetchRxDetailAction(val params: FetchDraveFenApiUseCase.Params):ErrorDialogState {
    override fun toString() = "FetchRxDetail(params=$params)"
}
