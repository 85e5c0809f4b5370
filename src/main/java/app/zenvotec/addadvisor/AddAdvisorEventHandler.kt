/*
 * Routes flow values to the add-advisor fragment. The LambdaId fixed at construction decides
 * whether each value is cast to AdvisorAction or to AdvisorUiState. A when on its subtype then
 * calls the fragment's list, toast, navigation or errorHandler methods. Error cases pass an
 * AdvisorFragmentLambda with index 0 or 1 to showError.
 */
package app.zenvotec.addadvisor

import com.jallatro.microunionaddadvisor.ZenvoTecAddAdvisorFragment
import com.jallatro.microunionaddadvisor.R
import kotlinx.coroutines.flow.FlowCollector
import app.util2.AppUtils

// Index 0 handles AdvisorAction emissions; any other index handles AdvisorUiState emissions
class AddAdvisorEventHandler(
    private val fragment: ZenvoTecAddAdvisorFragment,
    private val LambdaId: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(LambdaId) {
            0 -> {
                // A value of the other type throws ClassCastException here, and a subtype with no
                // branch does nothing.
                when (val action = value as AdvisorAction) {
                    is MarkAllAdvisor -> { fragment.submitAdvisors(action.advisorList)
            // Runs only after the new list has been submitted.
            fragment.updateSelectionVisibility() }
                    is ShowToastMessage -> {
                        val message = action.message
                        fragment.showToast(message)
                    }
                    is DismissLoadingEvent -> { AppUtils.findNavController(fragment).navigateUp() }
                }            }
            else -> {
                // ChamberUiEvent resubmits viewModel.advisors, not a list carried by the state.
                when(val state = value as AdvisorUiState) {
                    is ApiError ->
                    { fragment.errorHandler.showError(state.message, AdvisorFragmentLambda(
                            fragment, 0
                        )) }
                    is ChamberUiEvent -> { fragment.submitAdvisors(fragment.viewModel.advisors) }
                    is AdvisorLoadingState -> { fragment.errorHandler.showLoading(state.loading) }
                    is ErrorDialogState -> fragment.errorHandler.showError(
                        fragment.getString(R.string.something_went_wrong),
                        AdvisorFragmentLambda(
                            fragment, 1
                        )
                    )
                    is SearchAdvisor -> { fragment.submitAdvisors(state.searchResult) }
                }            }
        }
    }
}
