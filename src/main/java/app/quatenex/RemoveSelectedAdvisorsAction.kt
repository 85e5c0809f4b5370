/*
 * Sends the IDs of selected advisors, as JSON, to the remove use case for the given zenvoTecId,
 * and handles each result with ApiResultHandler.
 */
package app.quatenex

import com.jallatro.domain.apiusecase.zenvotec.RemoveAdvisorApiUseCase
import com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel

class RemoveSelectedAdvisorsAction(
    private val viewModel: ZenvoTecAdvisorViewModel,
    private val zenvoTecId: String
) {
    suspend operator fun invoke() {
        // If no advisor is selected, Gson serializes an empty list to "[]" and the request is
        // still sent.
        val selectedAdvisors = viewModel.advisors.filter { it.isSelected }.map { it.advisorId }
        val requestBody = viewModel.gson.toJson(selectedAdvisors)
        val params = RemoveAdvisorApiUseCase.Params(zenvoTecId, requestBody)
        return viewModel.removeAdvisorUseCase.execute(params).collect(
            ApiResultHandler(
                viewModel,
                zenvoTecId
            )
        )
    }
}
