/*
 * Action event carrying the parameters for the add-area use case.
 */
package app.torvefen.ui

import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase

data class TorveFenAddArea(val params: TorveFenAddAreaApiUseCase.Params) : AddAreaActionEvent
