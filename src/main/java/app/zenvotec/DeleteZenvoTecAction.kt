/*
 * Runs the delete use case with the stored params as a suspending action and sends every emitted
 * result to StringResultCollector for the view model.
 */
package app.zenvotec

import com.jallatro.domain.apiusecase.zenvotec.DeleteZenvoTecApiUseCase
import com.jallatro.zenvotec.ZenvoTecViewModel

class DeleteZenvoTecAction(
    private val viewModel: ZenvoTecViewModel,
    private val params: DeleteZenvoTecApiUseCase.Params,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val flow = viewModel.deleteZenvoTecUseCase.execute(params)
        flow.collect(StringResultCollector(viewModel))
    }
}
