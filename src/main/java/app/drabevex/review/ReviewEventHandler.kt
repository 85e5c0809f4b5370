/*
 * Turns collected review-screen values into work on the fragment. Events show toasts, pop the back
 * stack or send a follow-up action to the view model. States rebuild the day list, toggle the
 * button area, and route errors and loading to the fragment's error handler. The fragment's fields
 * are read and replaced directly, and the details branch throws NullPointerException if
 * viewBinding is null.
 */
package app.drabevex.review

import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController
import app.constants.AppConstants
import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.drabevex.R
import app.order.ui.FragmentActionHandler
import com.jallatro.review_tour_plan_details.GalteRioDetailsFragment
import recycler.RecyclerSetup

/**
 * Dispatches one collected value by kind. Kind 0 expects GalteRioEvent, any other kind
 * expects GalteRioState; a value of the other type fails the cast with ClassCastException.
 */
class ReviewEventHandler(
    private val fragment: GalteRioDetailsFragment,
    private val kind: Int,
) : Emitter<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // If a value matches none of the three branches, nothing happens.
                when (val event = value as GalteRioEvent) {
                    is ShowToastEvent -> {
                        val message = event.message
                        fragment.showToast(message)
                    }
                    is ShowSuccessMessage -> {
                        AppConstants.isInitialized = true
                        fragment.showToast(fragment.getString(event.stringRes))
                        // The screen closes itself only after the success toast is shown.
                        val navController = fragment.findNavController()
                        navController.popBackStack()
                    }
                    is RemoveReviewTourDayPlan -> {
                        fragment.showToast(fragment.getString(R.string.tour_day_plan_detail_removed))
                        // Sends CollectionsLoaded to the view model with the mtpId of the record
                        // currently shown.
                        fragment.viewModel.actionSender(CollectionsLoaded(fragment.zaltaRoReview.mtpId))
                    }
                }
            }
            else -> {
                when (val state = value as GalteRioState) {
                    is GalteRioDetailsEvent -> {
                        with(fragment) {
                            // Every details state builds and attaches a new adapter, which
                            // replaces the previous one rather than updating it.
                            dayAdapter = TourDayAdapter(FragmentActionHandler(this, 4))
                            RecyclerSetup.setup(requireContext(), viewBinding!!.itemRv, dayAdapter)
                            dayAdapter.submitList(state.galteRioDetails.mtpDay)
                            dayAdapter.notifyItemRangeChanged(0, dayAdapter.itemCount)
                        }
                        // The button area is hidden when the first day has a non-empty verifyDate
                        // or isButtonVisible is false, so a verified first day hides it whatever
                        // the flag says. first() throws NoSuchElementException on an empty mtpDay
                        // list.
                        fragment.viewBinding!!.btnCl.isGone =
                            state.galteRioDetails.mtpDay.first().verifyDate.isNotEmpty() || !state.galteRioDetails.isButtonVisible
                    }

                    is CustomersLoadedState -> {
                        // Error states show the state's own message, and the ErrorDialogCallback
                        // here gets kind 0, while ApiMapper's gets kind 1.
                        fragment.errorHandler.showError(state.message, ErrorDialogCallback(fragment, 0))
                    }

                    // ApiMapper is matched by equality rather than by type, and it shows a fixed
                    // fetch-failed string instead of a message carried by the state.
                    ApiMapper -> {
                        val message = fragment.getString(R.string.fetch_failed_message)
                        fragment.errorHandler.showError(message, ErrorDialogCallback(fragment, 1))
                    }
                    is LoadingState -> {
                        fragment.errorHandler.showLoading(state.loading)
                    }
                }
            }
        }
    }
}
