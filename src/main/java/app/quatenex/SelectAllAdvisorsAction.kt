/*
 * Sets every advisor's selection flag to selectAll in place, then emits MarkAllAdvisors carrying
 * that same list.
 */
package app.quatenex

import com.jallatro.microunionadvisor.ZenvoTecAdvisorViewModel

class SelectAllAdvisorsAction(
    private val viewModel: ZenvoTecAdvisorViewModel,
    private val selectAll: Boolean
) {
    suspend operator fun invoke() {
        viewModel.advisors.map { it.isSelected = selectAll }
        viewModel.eventFlow.emit(MarkAllAdvisors(viewModel.advisors))
    }
}
