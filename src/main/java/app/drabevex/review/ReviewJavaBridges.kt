/*
 * Turns states and events from the screen's Java result collectors into updates on
 * GalteRioDetailsViewModel. setState does not suspend: it changes uiState and offers events with
 * trySend. send suspends to deliver its events.
 */
package app.drabevex.review

import com.jallatro.review_tour_plan_details.GalteRioDetailsViewModel
import com.jallatro.review_tour_plan_details.ReportError
import com.jallatro.review_tour_plan_details.ZaltaRoLoaded
import kotlinx.coroutines.flow.update

/**
 * The review details screen's merged Java result collectors (GalteRioDetailsCollector, ResultEventCollector,
 * SuccessMessageCollector[Alt]) report their R8 states and events through these, in the view model's own terms:
 * loading into its uiState, a loaded plan as ZaltaRoLoaded, errors as ReportError.
 */
object ReviewJava {
    @JvmStatic
    fun setState(viewModel: GalteRioDetailsViewModel, state: Any) {
        // States of any type other than these four are ignored.
        when (state) {
            is LoadingState -> viewModel.uiState.update { it.copy(isLoading = state.loading) }
            is GalteRioDetailsEvent -> {
                // Loading is cleared and success set before the loaded days are sent, so the
                // screen handling ZaltaRoLoaded already sees the final flags.
                viewModel.uiState.update { it.copy(isLoading = false, isSucceed = true) }
                viewModel.events.trySend(ZaltaRoLoaded(state.reviewTourPlansDetailsEntity.mtpDay))
            }
            is ApiErrorEvent -> report(viewModel, state.message)
            // ApiMapper carries no message, so it is reported with no text.
            ApiMapper -> report(viewModel, "")
        }
    }

    @JvmStatic
    suspend fun send(viewModel: GalteRioDetailsViewModel, event: Any) {
        // A ShowToastEvent counts as a failure; every other event marks success, though only
        // ErrorDialogState events are passed on.
        if (event is ShowToastEvent) {
            viewModel.uiState.update { it.copy(isLoading = false, isSucceed = false) }
            viewModel.events.send(ReportError(event.message))
        } else {
            viewModel.uiState.update { it.copy(isLoading = false, isSucceed = true) }
            // ShowSuccessMessage, RemoveReviewTourDayPlan: the screen shows them (ReviewEventHandler kind 0).
            if (event is ErrorDialogState) viewModel.events.send(event)
        }
    }

    private fun report(viewModel: GalteRioDetailsViewModel, message: String) {
        viewModel.uiState.update { it.copy(isLoading = false, isSucceed = false) }
        // trySend never suspends, which is what lets report be called from setState.
        viewModel.events.trySend(ReportError(message))
    }
}
