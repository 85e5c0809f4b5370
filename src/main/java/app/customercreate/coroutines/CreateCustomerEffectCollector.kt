/*
 * Applies values from a flow to the create-customer fragment's views. The integer given at
 * construction decides how each value is read. With 0, each value is cast to CreateCustomerEffect
 * and dispatched by subtype to toasts, navigation, loading handling or dropdown adapters. With any
 * other integer, each value is cast to CreateCustomerIoResult and becomes either a field error
 * with focus or a toast. One instance therefore handles one kind of value only, and feeding it the
 * other kind makes the cast throw.
 */
package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerFragment
import com.jallatro.customercreate.R
import com.jallatro.domain.base.CreateCustomerIoResult
import app.constants.AppConstants
import app.ui.lifecycle.WorkerAwaitSupport as AdapterUtils
import app.util2.AppUtils
import kotlinx.coroutines.flow.FlowCollector

// Collects UI effects (type 0) or input validation results (any other type) of the create-customer screen.
class CreateCustomerEffectCollector(val fragment: CreateCustomerFragment, val type: Int) : FlowCollector<Any?> {
    /**
     * Called for each emitted value in the collecting coroutine. The views are updated in place,
     * and nothing is returned or stored here.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            // Effect mode: the value must be a CreateCustomerEffect.
            0 -> {
                // The unchecked cast throws for null or any other type. LoadingState hands its
                // loading value to the fragment's errorHandler rather than toggling a view here.
                when (val effect = value as CreateCustomerEffect) {

                    is ShowToast ->
                        fragment.showToast(effect.message)

                    is CreateSuccessEffect -> {
                        // The shared flag is set before leaving the screen, so code that reads
                        // AppConstants.customerCreated after navigation sees true.
                        AppConstants.customerCreated = true
                        // The success toast is built from the fragment's resources before
                        // navigateUp, while the fragment is still the current destination.
                        fragment.showToast(fragment.getString(R.string.create_customer_success))
                        // Success ends the screen by popping back one destination.
                        AppUtils.findNavController(fragment).navigateUp()
                    }

                    is LoadingState ->
                        fragment.errorHandler.handleError(effect.loading)

                    is SelectedTerritory ->
                        fragment.binding.headerSection.territoryDropdown.setText(effect.territory.areaName)

                    is ListLoadedAltState<*> ->
                        fragment.binding.headerSection.regionDropdown.setAdapter(AdapterUtils.createAdapter(fragment.requireContext(), effect.items))

                    is CityList -> {
                        // Region, city and customer-type lists each go through
                        // AdapterUtils.createAdapter with the fragment's context. They differ only
                        // in which dropdown receives the adapter.
                        fragment.binding.headerSection.cityDropdown.setAdapter(AdapterUtils.createAdapter(fragment.requireContext(), effect.cityList))
                    }

                    is SetDistBranchTextAdapter ->
                        fragment.binding.headerSection.customerTypeDropdown.setAdapter(AdapterUtils.createAdapter(fragment.requireContext(), effect.items))
                }
            }
            else -> {
                // Validation mode: a null or non-CreateCustomerIoResult value makes this cast
                // throw.
                val result: CreateCustomerIoResult = value as CreateCustomerIoResult
                // Results tied to a text field set that field's error and move focus to it, so the
                // user lands on the failed input. Results for a selection (district, sub-district,
                // territory, business type, HQ, distributor branch) have no single field and show
                // a toast instead.
                when (result) {
                    CreateCustomerIoResult.InvalidCustomerName -> {
                        // Customer name, owner name and address share one error string.
                        fragment.binding.headerSection.customerFullNameEt.error = fragment.getString(R.string.create_customer_customer_name_common)
                        fragment.binding.headerSection.customerFullNameEt.requestFocus()
                    }
                    CreateCustomerIoResult.InvalidOwnerName -> {
                        // Same message as the customer name, shown on the owner field.
                        fragment.binding.headerSection.ownerFullNameEt.error = fragment.getString(R.string.create_customer_customer_name_common)
                        fragment.binding.headerSection.ownerFullNameEt.requestFocus()
                    }
                    CreateCustomerIoResult.InvalidContactNumber -> {
                        // Focus moves after the error is set, so the newly set message is the one
                        // shown on the focused field.
                        fragment.binding.headerSection.contactNumberEt.error = fragment.getString(R.string.create_customer_contact_validation)
                        fragment.binding.headerSection.contactNumberEt.requestFocus()
                    }
                    CreateCustomerIoResult.InvalidEmailAddress -> {
                        fragment.binding.headerSection.emailAddressEt.error = fragment.getString(R.string.create_customer_email_validation)
                        fragment.binding.headerSection.emailAddressEt.requestFocus()
                    }
                    CreateCustomerIoResult.InvalidCustomerAddress -> {
                        // The address reuses the name string rather than its own.
                        fragment.binding.headerSection.customerAddressEt.error = fragment.getString(R.string.create_customer_customer_name_common)
                        fragment.binding.headerSection.customerAddressEt.requestFocus()
                    }
                    // A district failure is reported with the region string.
                    CreateCustomerIoResult.InvalidDistrict -> {
                        fragment.showToast(fragment.getString(R.string.create_customer_region_validation))
                    }
                    CreateCustomerIoResult.InvalidSubDistrict -> {
                        // A sub-district failure is reported with the territory string.
                        fragment.showToast(fragment.getString(R.string.create_customer_territory_validation))
                    }
                    CreateCustomerIoResult.InvalidTerritory -> {
                        // A separate territory result uses its own upper-case string resource.
                        fragment.showToast(fragment.getString(R.string.CREATECUSTOMER_TERRITORY_VALIDATION_MESSAGE))
                    }
                    CreateCustomerIoResult.InvalidBusinessType -> {
                        fragment.showToast(fragment.getString(R.string.CREATECUSTOMER_BUSINESS_TYPE_VALIDATION))
                    }
                    CreateCustomerIoResult.InvalidHQ -> {
                        fragment.showToast(fragment.getString(R.string.CREATECUSTOMER_HO_VALIDATION))
                    }
                    CreateCustomerIoResult.InvalidDrugLicense -> {
                        // The drug-license, AIT and customer-code errors set error and focus in
                        // the same way as the header fields.
                        fragment.binding.thirdRow.drugLicenseEt.error = fragment.getString(R.string.create_customer_drug_license_validation)
                        fragment.binding.thirdRow.drugLicenseEt.requestFocus()
                    }
                    CreateCustomerIoResult.InvalidAitDuration -> {
                        fragment.binding.firstRow.aitDurationEt.error = fragment.getString(R.string.CREATECUSTOMER_AIT_DURATION)
                        fragment.binding.firstRow.aitDurationEt.requestFocus()
                    }
                    CreateCustomerIoResult.InvalidAitPercentage -> {
                        fragment.binding.firstRow.aitPercentageEt.error = fragment.getString(R.string.CREATECUSTOMER_AIT_PERCENT)
                        fragment.binding.firstRow.aitPercentageEt.requestFocus()
                    }
                    CreateCustomerIoResult.InvalidCustomerCode -> {
                        fragment.binding.headerSection.customerCodeEt.error = fragment.getString(R.string.CREATECUSTOMER_CUSTOMER_CODE_VALIDATION)
                        fragment.binding.headerSection.customerCodeEt.requestFocus()
                    }
                    CreateCustomerIoResult.InvalidDistributorBranch -> {
                        // A distributor branch failure shows the generic error message as a toast.
                        fragment.showToast(fragment.getString(R.string.CREATECUSTOMER_ERROR_MESSAGE))
                    }
                }
            }
        }

    }
}
