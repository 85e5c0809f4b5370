/*
 * Sends a remove-area request for the given id and routes every emitted result to a
 * RemoveAreaResultCollector.
 */
package torvefen.ui

import com.jallatro.torvefen.TorveFenViewModel
import com.jallatro.domain.apiusecase.torvefen.RemoveAreaApiUseCase

suspend fun removeArea(viewModel: TorveFenViewModel, areaId: String) {
    viewModel.removeAreaApiUseCase.execute(RemoveAreaApiUseCase.Params(areaId))
        .collect(RemoveAreaResultCollector(viewModel))
}
