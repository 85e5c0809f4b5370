/*
 * Submits the selected advisors for one zenvoTecId: ids of entities with isSelected set are
 * serialized with Gson into a JSON array string, and each emitted ApiResult goes to
 * ApiResultCollector.
 */
package app.zenvotec.addadvisor

import com.jallatro.domain.apiusecase.zenvotec.AddAdvisorsApiUseCase
import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel

class SubmitAdvisorsLambda(
    private val viewModel: ZenvoTecAddAdvisorViewModel,
    private val zenvoTecId: String
){
    /**
     * Suspends until the use case's flow completes, since collect returns only then.
     */
    suspend operator fun invoke() {
        viewModel.addAdvisorsUseCase.execute(
            params = AddAdvisorsApiUseCase.Params(
                zenvoTecId = zenvoTecId,
                advisorIds = viewModel.gson.toJson(
                    viewModel.advisors.filter { it.isSelected }.map { it.advisorId }
                )
            )
        ).collect(
            ApiResultCollector(viewModel)
        )
    }
}
