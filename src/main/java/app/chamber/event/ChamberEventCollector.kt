/*
 * Applies screen events and form-validation results to a CreateChamberFragment.
 * ChamberEventCollector handles ChamberUiEvent values: it toggles loading, fills the three
 * auto-complete fields with adapters, shows toasts, navigates up on close and opens the
 * brand-product sheet. ChamberIoResultCollector maps each CreateAdvisorChamberIoResult either to a
 * toast or to an inline error on an input, which also takes focus. Both write straight to the
 * fragment's views and binding, so they are collected only inside the lifecycle-bound lambdas in
 * this package.
 */
package app.chamber.event

import androidx.navigation.fragment.findNavController
import app.binding.screens.FormBinding
import app.brandproduct.BrandProductBottomSheet
import app.util2.AppCommUtils as AppUtils
import com.jallatro.createchamber.CreateChamberFragment
import com.jallatro.domain.base.CreateAdvisorChamberIoResult
import kotlinx.coroutines.flow.FlowCollector

class ChamberEventCollector(
        private val fragment: CreateChamberFragment) : FlowCollector<ChamberUiEvent> {

    override suspend fun emit(event: ChamberUiEvent) {
        when (event) {
            is LoadingState -> fragment.errorHandler.showLoading(event.loading)
            is SetZenvoTecTextAdapter ->
                fragment.formBinding.detailsField.autoCompleteZenvoTec.apply {
                    // first() throws on an empty list, and the cast fails if the first item is not
                    // a ZenvoTecSalesAreaApiEntity. The first area's name preselects the field,
                    // and its id is kept in the view's tag.
                    setText((event.items.first() as com.jallatro.entity.helper.ZenvoTecSalesAreaApiEntity).areaName)
                    tag = (event.items.first() as com.jallatro.entity.helper.ZenvoTecSalesAreaApiEntity).id
                    // The adapter offers every item in the list, including the preselected first
                    // one.
                    setAdapter(AppUtils.createAdapter(fragment.requireContext(), event.items))
                }
            is SetChamberTextAdapter ->
                fragment.formBinding.detailsField.autoCompleteChamber.setAdapter(AppUtils.createAdapter(fragment.requireContext(), event.items))
            is SetDistrictTextAdapter ->
                fragment.formBinding.infoField.autoCompleteDistrict.setAdapter(AppUtils.createAdapter(fragment.requireContext(), event.items))
            // Pops one step up the back stack, leaving this screen. ApiResultCollector sends this
            // after a successful result.
            ChamberUiEvent.CloseEvent -> fragment.findNavController().navigateUp()
            is ShowToastMessage -> fragment.showToast(event.message)
            is ShowProductListBottomSheet -> {
                // The sheet takes the view model's items as they are when the event arrives. The
                // checked brands come back through CreateChamberCallback 1.
                @Suppress("UNCHECKED_CAST")
                val brandProductBottomSheet = BrandProductBottomSheet(
                        fragment.viewModel.items as ArrayList<com.jallatro.entity.zenvotec.BrandProductApiEntity>,
                        CreateChamberCallback(fragment, 1)
                )
                // The tag names the sheet in the child fragment manager, so the sheet belongs to
                // this fragment and not to the activity.
                brandProductBottomSheet.show(fragment.childFragmentManager, "BrandProductBottomSheet")
            }
        }
    }
}

/**
 * Reports which chamber field failed validation. Each failed check produces exactly one message.
 */
class ChamberIoResultCollector(
        private val fragment: CreateChamberFragment) : FlowCollector<CreateAdvisorChamberIoResult> {

    override suspend fun emit(value: CreateAdvisorChamberIoResult) {
        when (value) {
            // Problems with a selection (sales area, chamber type, district, sub-district,
            // schedule) are shown as toasts, not as errors on a field.
            CreateAdvisorChamberIoResult.InvalidSalesAreaId -> fragment.showToast(fragment.getString(R.string.invalid_sales_area_message))
            // Text-input problems set the error on the matching input and move focus there.
            // binding!! throws if the fragment has no binding at that moment.
            CreateAdvisorChamberIoResult.InvalidChamberName -> {
                (fragment.binding!! as FormBinding).detailsField.chamberNameInput.error = fragment.getString(R.string.invalid_chamber_name_message)
                (fragment.binding!! as FormBinding).detailsField.chamberNameInput.requestFocus()
            }
            CreateAdvisorChamberIoResult.InvalidChamberAddress -> {
                (fragment.binding!! as FormBinding).detailsField.chamberAddressInput.error = fragment.getString(R.string.invalid_chamber_address_message)
                (fragment.binding!! as FormBinding).detailsField.chamberAddressInput.requestFocus()
            }
            CreateAdvisorChamberIoResult.InvalidChamberType -> fragment.showToast(fragment.getString(R.string.invalid_chamber_type_message))
            CreateAdvisorChamberIoResult.InvalidDistrict -> fragment.showToast(fragment.getString(R.string.select_district_message))
            CreateAdvisorChamberIoResult.InvalidSubDistrict -> fragment.showToast(fragment.getString(R.string.select_sub_district_message))
            CreateAdvisorChamberIoResult.InvalidPatientPerDays -> {
                (fragment.binding!! as FormBinding).patientPerDayInput.error = fragment.getString(R.string.invalid_patient_per_day_message)
                (fragment.binding!! as FormBinding).patientPerDayInput.requestFocus()
            }
            CreateAdvisorChamberIoResult.InvalidVisitFrequency -> {
                (fragment.binding!! as FormBinding).visitFrequencyInput.error = fragment.getString(R.string.invalid_visit_frequency_message)
                (fragment.binding!! as FormBinding).visitFrequencyInput.requestFocus()
            }
            CreateAdvisorChamberIoResult.InvalidEvsaVan -> fragment.showToast(fragment.getString(R.string.invalid_chamber_schedule_message))
        }
    }
}
