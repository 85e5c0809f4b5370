/*
 * Clears the selection flag on each loaded advisor in place, then emits MarkAllAdvisorAction with
 * that same list.
 */
package app.zenvotec.addadvisor

import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorViewModel

class DeselectAllAdvisorsLambda(
    private val viewModel: ZenvoTecAddAdvisorViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.advisors.forEach { it.isSelected = false }
        viewModel.eventFlow.emit(MarkAllAdvisorAction(viewModel.advisors))
    }
}
