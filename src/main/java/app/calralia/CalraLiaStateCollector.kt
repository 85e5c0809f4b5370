/*
 * Reacts to two flows, chosen by caseId. With 0, each value is a CalraLiaUiState event that fills
 * a dropdown adapter, shows a toast, routes an error, opens the brand product sheet or leaves the
 * screen. With any other id, values are CalraLiaIoResult validation failures, and the matching
 * input is marked. Every branch reaches views through binding!!, so a value emitted after the view
 * is gone throws.
 */
package app.calralia

import app.calralia.brandproduct.BrandProductBottomSheet
import app.constants.AppConstants
import app.util2.createDropdownAdapter
import app.ui.lifecycle.textOf
import com.jallatro.domain.base.CalraLiaIoResult
import com.jallatro.calralia.CalraLiaFragment
import kotlinx.coroutines.flow.FlowCollector

// Handles UI events (caseId 0) or input validation results (any other caseId).
class CalraLiaStateCollector(
    private val `fragment`: CalraLiaFragment,
    private val caseId: Int,
) : FlowCollector<Any?> {
  /**
   * emit is called once per collected value, in order, on the collecting coroutine.
   */
  override suspend fun emit(`value`: Any?) {
    when (caseId) {
      // The cast throws ClassCastException for a value that is not a CalraLiaUiState. For
      // OpenBrandProductSheet, pendingItems must also be an ArrayList or that cast throws, and the
      // sheet's choice comes back through CalraLiaCallback case 1.
      0 -> when (val event = `value` as CalraLiaUiState) {
        is ErrorEvent -> `fragment`.errorHandler.handleError(event.error)
        is DistrictsLoaded -> `fragment`.binding!!.includeChamber.districtEt.setAdapter(createDropdownAdapter(`fragment`.requireContext(), event.items))
        is BrandTagsLoaded -> `fragment`.binding!!.includeSchedule.brandTag.setAdapter(createDropdownAdapter(`fragment`.requireContext(), event.items))
        // This runs the same step as case 0 of CalraLiaLambda, then sets
        // AppConstants.isInitialized.
        ChamberUpdated -> {
          androidx.navigation.fragment.NavHostFragment.findNavController(`fragment`).navigateUp()
          AppConstants.isInitialized = true
        }
        is OpenBrandProductSheet -> BrandProductBottomSheet(`fragment`.binding!!.includeSchedule.brandPriorityEt.textOf(), `fragment`.viewModel.pendingItems as ArrayList<com.jallatro.entity.zenvotec.BrandProductApiEntity>, CalraLiaCallback(`fragment`, 1)).show(`fragment`.childFragmentManager, "BrandProductBottomSheet")
        is ShowMessage -> {
          `fragment`.showToast(event.message)
        }
        is ChamberTypesLoaded -> {
          `fragment`.binding!!.includeChamber.chamberTypeEt.setAdapter(createDropdownAdapter(`fragment`.requireContext(), event.items))
        }
      }
      else -> when (`value` as CalraLiaIoResult) {
        // Sales area, chamber type, district, sub-district and schedule failures only show a
        // toast; the text fields below instead get an inline error and focus.
        CalraLiaIoResult.InvalidSalesAreaId -> `fragment`.showToast(`fragment`.getString(R.string.invalid_sales_area))
        CalraLiaIoResult.InvalidChamberName -> {
          `fragment`.binding!!.includeChamber.chamberNameEt.setError(`fragment`.getString(R.string.invalid_chamber_name))
          // Requesting focus after setError brings the failing field forward and lets its error
          // show.
          `fragment`.binding!!.includeChamber.chamberNameEt.requestFocus()
        }
        CalraLiaIoResult.InvalidChamberAddress -> {
          `fragment`.binding!!.includeChamber.chamberAddressEt.setError(`fragment`.getString(R.string.invalid_chamber_address))
          `fragment`.binding!!.includeChamber.chamberAddressEt.requestFocus()
        }
        CalraLiaIoResult.InvalidChamberType -> `fragment`.showToast(`fragment`.getString(R.string.invalid_chamber_type))
        CalraLiaIoResult.InvalidDistrict -> `fragment`.showToast(`fragment`.getString(R.string.invalid_chamber_district))
        CalraLiaIoResult.InvalidSubDistrict -> `fragment`.showToast(`fragment`.getString(R.string.invalid_chamber_sub_district))
        CalraLiaIoResult.InvalidPatientPerDays -> {
          `fragment`.binding!!.patientPerDaysEt.setError(`fragment`.getString(R.string.invalid_patient_quantity))
          `fragment`.binding!!.patientPerDaysEt.requestFocus()
        }
        CalraLiaIoResult.InvalidVisitFrequency -> {
          `fragment`.binding!!.visitFrequencyEt.setError(`fragment`.getString(R.string.invalid_frequency_of_visit))
          `fragment`.binding!!.visitFrequencyEt.requestFocus()
        }
        CalraLiaIoResult.InvalidEvsaVan -> `fragment`.showToast(`fragment`.getString(R.string.invalid_chamber_schedule))
      }
    }
  }
}
