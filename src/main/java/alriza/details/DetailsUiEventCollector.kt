/*
 * Turns each value from the details view model's event flow into a UI step on the fragment. Toasts
 * and the loading flag go to the fragment's helpers, and sheets are shown on its child fragment
 * manager. Row changes rebuild the adapter, and the three outcome events leave the screen.
 */
package alriza.details

import app.diff2.DoctorSelectionBottomSheet
import app.doctorprofile.FragmentEventDispatcher
import app.pelnobex.PelnoBexBottomSheet
import app.constants.AppConstants
import app.util2.AppUtils
import com.jallatro.dailycallreportdetails.AlriZaDetailsFragment
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The call report details screen's effects (AlriZaDetailsViewModel.eventFlow): toasts, loading, the
 * change-doctor and promo material sheets, the material rows; a changed doctor, a cancelled or a
 * reported visit close the screen. [kind] tells the collectors apart and selects nothing here.
 */
class DetailsUiEventCollector(private val fragment: AlriZaDetailsFragment, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Branches on the value's type, or on identity for the singleton events. A value that
        // matches no branch, null included, is dropped. The doctor sheet's items are cast
        // unchecked to advisor entities.
        when (value) {
            is ShowToast -> fragment.showToast(value.message)
            is LoadingState -> fragment.errorUiHelper.showLoading(value.isLoading)
            is LoadingEvent -> fragment.errorUiHelper.showLoading(value.isLoading)
            is ShowDoctorBottomSheet -> DoctorSelectionBottomSheet(
                value.items as List<AdvisorListApiEntity>,
                ChangeDoctorCallback(fragment)
            ).show(fragment.childFragmentManager, "DoctorSelectionBottomSheet")
            is ShowPromoMaterialsBottomSheet -> PelnoBexBottomSheet(value.items, FragmentEventDispatcher(fragment, 4))
                .show(fragment.childFragmentManager, "PromoMaterialsBottomSheet")
            is NotifyPromoMaterialsChange -> fragment.setupAdapter()
            is RemovePelnoBexState -> {
                // The item is removed from the view model's list before the adapter is rebuilt, so
                // the rows no longer show it. A position outside the list throws
                // IndexOutOfBoundsException.
                fragment.viewModel.items.removeAt(value.position)
                fragment.setupAdapter()
            }
            EmptyPromoMaterialsState -> fragment.showToast(fragment.getString(com.mononsoft.jerp.R.string.already_exist))
            // All three outcomes end the same way: the flag is raised before navigateUp pops this
            // screen off the back stack.
            CustomersLoadedState, ChamberUiEvent, DiscountLoaded -> {
                // The call report fetches its areas and counts again when it shows.
                AppConstants.isInitialized = true
                AppUtils.findNavController(fragment).navigateUp()
            }
        }
    }
}
