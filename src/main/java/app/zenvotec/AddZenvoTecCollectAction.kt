/*
 * Executes the add use case with the stored params, then collects its flow into an
 * ApiResultCollector sharing the same view model.
 */
package app.zenvotec

import com.jallatro.domain.apiusecase.zenvotec.AddZenvoTecApiUseCase
import com.jallatro.zenvotec.ZenvoTecViewModel

class AddZenvoTecCollectAction(
    private val viewModel: ZenvoTecViewModel,
    private val params: AddZenvoTecApiUseCase.Params
) {
    suspend fun invoke() {
        val collector = viewModel.addZenvoTecUseCase.execute(params)
        collector.collect(ApiResultCollector(viewModel))
    }
}
