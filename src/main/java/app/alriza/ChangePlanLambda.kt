/*
 * Executes the change-plan use case with the params given at construction and collects the
 * resulting flow into an ApiResultCollector over the same view model.
 */
package app.alriza

import com.jallatro.alriza.AlriZaViewModel
import com.jallatro.domain.apiusecase.helper.ChangePlanApiUseCase

class ChangePlanLambda(
    private val viewModel: AlriZaViewModel,
    private val params: ChangePlanApiUseCase.Params
) : suspend () -> Unit {
    override suspend fun invoke() {
        val collector = viewModel.changePlanUseCase.execute(params)
        collector.collect(ApiResultCollector(viewModel))
    }
}
