/*
 * Runs the add-area use case and passes each emitted result to an ErrorLoadingCollector of this
 * view model.
 */
package app.torvefen.ui

import com.jallatro.dailycallplanaddarea.TorveFenAddAreaViewModel
import com.jallatro.domain.apiusecase.torvefen.TorveFenAddAreaApiUseCase

suspend fun TorveFenAddAreaViewModel.executeAddAreaSuspend(params: TorveFenAddAreaApiUseCase.Params) {
    addAreaUseCase.execute(params).collect(ErrorLoadingCollector(this))
}
