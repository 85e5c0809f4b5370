/*
 * Runs the edit use case with the stored params and collects its results with
 * AddZenvoTecResultCollector, so an edit ends with the same toast and refresh signal as an add.
 */
package app.zenvotec

import com.jallatro.domain.apiusecase.zenvotec.EditZenvoTecApiUseCase
import com.jallatro.zenvotec.ZenvoTecViewModel

class EditZenvoTecAction(
    private val viewModel: ZenvoTecViewModel,
    private val params: EditZenvoTecApiUseCase.Params,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val flow = viewModel.editZenvoTecUseCase.execute(params)
        flow.collect(AddZenvoTecResultCollector(viewModel))
    }
}
