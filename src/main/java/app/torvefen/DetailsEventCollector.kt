/*
 * Applies values from the details screen's flows to a TorveFenDetailsFragment. The branch fixed at
 * construction decides how every value is cast. Effects drive loading, toasts, a details reload
 * and the doctor picker. States drive the error view with retry, the loading view and the list
 * contents. A value of the other kind fails the unchecked cast with a ClassCastException.
 */
package app.torvefen

import kotlinx.coroutines.flow.FlowCollector as Emitter
import app.hilt.DoctorSelectSheet
import app.order.ui.FragmentActionHandler
import com.jallatro.dailycallplandetails.TorveFenDetailsFragment
import com.jallatro.dailycallplandetails.R
import com.jallatro.domain.apiusecase.torvefen.TorveFenDetailsApiUseCase
import com.jallatro.entity.torvefen.TorveFenAddDoctorApiEntity

/**
 * Small flow collector for [TorveFenDetailsFragment].
 *
 * Branch value (set during initialization):
 *   0 = collects [UiEffect] events
 *   any other value = collects [UiState] updates
 */
internal class DetailsEventCollector(
    private val fragment: TorveFenDetailsFragment,
    private val branch: Int,
) : Emitter<Any?> {
    override suspend fun emit(value: Any?) {
        if (branch == 0) {
            when (val effect = value as UiEffect) {
                is CloseEvent -> fragment.errorHandler.showLoading(effect.loading)
                is ChangePlanAction -> {
                    // After showing the effect's message, a fresh details load is dispatched for
                    // the same date from the navigation arguments and the fragment's current area
                    // id.
                    fragment.showToast(fragment.getString(effect.messageRes))
                    val loadDetails = fragment.viewModel.action
                    val params = TorveFenDetailsApiUseCase.Params(
                        fragment.args.date,
                        fragment.area.dtpAreaId,
                    )
                    loadDetails.invoke(FetchTorveFenDetailsAction(params))
                }
                is ShowDoctorBottomSheet -> {
                    // Offer only the doctors that are not already in the plan.
                    val filteredList = ArrayList<TorveFenAddDoctorApiEntity>()
                    // For each doctor, the ids of the doctors already selected are gathered, and
                    // the doctor is kept only if its id is not among them. For example, doctors
                    // with ids 1, 2 and 3 and selected id 2 leave 1 and 3.
                    for (doctor in fragment.viewModel.doctorList) {
                        val selectedIds =
                            ArrayList<Any?>(fragment.viewModel.selectedDoctors.size)
                                .also { ids ->
                                    for (item in fragment.viewModel.selectedDoctors) {
                                        ids.add(item.doctorInfo.doctorId)
                                    }
                                }
                        if (doctor.doctorId !in selectedIds) {
                            filteredList.add(doctor)
                        }
                    }
                    // When every doctor is already selected, or the doctor list is empty, no sheet
                    // opens and an empty-list message is shown instead.
                    if (filteredList.isNotEmpty()) {
                        // The remaining doctors are shown in a sheet attached to the fragment's
                        // child fragment manager under the tag DoctorSelectBottomSheet.
                        DoctorSelectSheet(
                            filteredList,
                            FragmentActionHandler(fragment, 1),
                        ).show(fragment.childFragmentManager, "DoctorSelectBottomSheet")
                    } else {
                        fragment.showToast(
                            fragment.getString(R.string.error_message_doctor_list_empty),
                        )
                    }
                }
                is ShowToastMessage -> fragment.showToast(effect.message)
            }
        } else {
            // These are the UiState kinds that DetailsResultCollector posts. An API error shows
            // its message with an AssignedFeatureCollector as the retry action.
            when (val state = value as UiState) {
                is ApiError ->
                    fragment.errorHandler.showError(
                        message = state.message,
                        onRetry = AssignedFeatureCollector(fragment),
                    )
                is CustomerSelectionState -> fragment.errorHandler.showLoading(state.loading)
                is TorveFenDetails -> {
                    // The new list is submitted, and then every row from 0 to the adapter's
                    // current item count is marked changed so that each visible row is rebound.
                    fragment.adapter.submitList(state.dailyZaltaRoDetailsList)
                    fragment.adapter.notifyItemRangeChanged(
                        0,
                        fragment.adapter.itemCount,
                    )
                }
                // CloseEvent2 is matched by equality rather than by type. It stands for a
                // successful load with no rows and shows a not-found error whose retry is a
                // LoadSurveyAction.
                CloseEvent2 ->
                    fragment.errorHandler.showError(
                        message = fragment.getString(R.string.error_data_not_found),
                        onRetry = LoadSurveyAction(fragment),
                    )
            }
        }
    }
}
