/*
 * Turns a tap on the create-customer screen into one of four actions, chosen by the integer given
 * at construction: 0 navigates back, 1 opens an image picker, 2 reads the form and sends it to the
 * view model, and any other value opens a territory picker. Every value is read from the fragment
 * when invoke runs, not when the handler is built. A tap after the user edits the form therefore
 * submits the edited values. As a Function0<Unit>, an instance fits anywhere a no-argument Kotlin
 * callback is expected.
 */
package app.customercreate.coroutines

import com.jallatro.customercreate.CreateCustomerFragment
import com.jallatro.customercreate.TerritorySelectionBottomSheet
import com.jallatro.domain.apiusecase.customer.CreateCustomerApiUseCase
import app.constants.AppConstants
import app.scheduling.FontUtils as StringUtils
import app.ui.lifecycle.ViewUtils
import app.util2.AppUtils
import imagepicker.ImagePicker as ImagePickerRequest

// Click actions of the create-customer screen; [type] selects which one runs.
class CreateCustomerClickHandler(val fragment: CreateCustomerFragment, val type: Int) : Function0<Unit> {
    /**
     * Runs on each tap. The branch is fixed by type, so one instance only ever performs one of the
     * four actions.
     */
    override fun invoke() {
        when (type) {
            0 -> { AppUtils.findNavController(fragment).navigateUp() }
            1 -> {
                // The picker is configured and then started. Its pickImage callback hands the
                // resulting request to the fragment's imagePickerLauncher, which owns the
                // activity-result registration.
                ImagePickerRequest(fragment).apply {
                    mimeTypes = AppConstants.IMAGE_MIME_TYPES
                    setDefaultMaxFileSize()
                    setDefaultSource()
                    // Picked images are limited to 1080 by 1080.
                    maxWidth = 1080
                    maxHeight = 1080
                    pickImage { fragment.imagePickerLauncher.launch(it) }
                }
            }
            2 -> {
                // submit
                val binding = fragment.binding
                // The binding sections are taken once here, so the long field list below reads
                // from three local references.
                val header = binding.headerSection
                val thirdRow = binding.thirdRow
                val firstRow = binding.firstRow
                val customerCode = ViewUtils.textOf(header.customerCodeEt)
                // A dropdown's tag is used as its value. An untouched dropdown with a null tag
                // yields an empty string rather than the text "null".
                val customerTypeTag = (header.customerTypeDropdown.tag ?: "").toString()
                val customerFullName = ViewUtils.textOf(header.customerFullNameEt)
                val ownerFullName = ViewUtils.textOf(header.ownerFullNameEt)
                val contactNumber = ViewUtils.textOf(header.contactNumberEt)
                val emailAddress = ViewUtils.textOf(header.emailAddressEt)
                val customerAddress = ViewUtils.textOf(header.customerAddressEt)
                val vatRegistration = ViewUtils.textOf(thirdRow.vatRegistrationEt)
                val tin = ViewUtils.textOf(thirdRow.tinEt)
                val bankIdentificationNo = ViewUtils.textOf(thirdRow.bankIdentificationNoEt)
                val vin = ViewUtils.textOf(thirdRow.vinEt)
                val tradeLicense = ViewUtils.textOf(thirdRow.tradeLicenseEt)
                // Region, city and area are read the same way as the customer type, through the
                // dropdown tag, not the visible text.
                val regionTag = (header.regionDropdown.tag ?: "").toString()
                // ids of the territories the user ticked, serialized as JSON
                val territoryIds = fragment.gson.toJson(
                    fragment.viewModel.territories.filter { it.isChecked }.map { it.territoryId }
                )
                val selectedImage = fragment.viewModel.selectedImage
                // Milliseconds since the epoch at the moment of the tap, sent as a string.
                val timestamp = System.currentTimeMillis().toString()
                val drugLicense = ViewUtils.textOf(thirdRow.drugLicenseEt)
                // Each checkbox becomes "Y" when ticked and "N" otherwise.
                val leftFlag = if (firstRow.leftCheckBox.isChecked) "Y" else "N"
                val centerFlag = if (firstRow.centerCheckBox.isChecked) "Y" else "N"
                val rightFlag = if (firstRow.rightCheckBox.isChecked) "Y" else "N"
                val aitPercentage = ViewUtils.textOf(firstRow.aitPercentageEt)
                val aitDuration = ViewUtils.textOf(firstRow.aitDurationEt)
                val cityTag = (header.cityDropdown.tag ?: "").toString()
                val areaTag = (header.areaDropdown.tag ?: "").toString()
                // The first checked radio button wins, in the order BASE, EX, OS. If none is
                // checked, the category is an empty string.
                val customerCategory = when {
                    binding.baseRadioButton.isChecked -> "BASE"
                    binding.exRadioButton.isChecked -> "EX"
                    binding.osRadioButton.isChecked -> "OS"
                    else -> ""
                }
                // The stored sbuId is passed on only when it equals "101". Any other value is sent
                // as an empty string.
                val sbuId = if (fragment.sharedPrefHelper.getString("sbuId") == "101") "101" else ""
                // Params is built positionally, so each value's slot decides its meaning. The
                // flags go in right, left, center order, not in the order they were read above.
                val params = CreateCustomerApiUseCase.Params(
                    customerCode, customerTypeTag, customerFullName, ownerFullName, contactNumber, emailAddress,
                    customerAddress, vatRegistration, tin, bankIdentificationNo, vin, tradeLicense,
                    "23.777176", "90.399452", regionTag, territoryIds, selectedImage, timestamp, drugLicense,
                    rightFlag, leftFlag, centerFlag, aitPercentage, aitDuration, cityTag, areaTag,
                    customerCategory, sbuId
                )
                // Submission happens in the view model. This handler checks no field itself, so an
                // empty input reaches Params as an empty string.
                fragment.viewModel.onAction(CreateCustomerAction(params))
            }
            else -> {
                // The picker opens only when more than one territory is loaded. With zero or one,
                // the tap does nothing.
                if (fragment.viewModel.territories.size > 1) {
                    // After a choice, the callback writes territoryArguments.toString(), passed
                    // through StringUtils.stripBrackets, into the territory dropdown. The sheet is
                    // shown on the child fragment manager so it belongs to this fragment.
                    TerritorySelectionBottomSheet(fragment.viewModel.territories) { territoryArguments ->
                        fragment.binding.headerSection.territoryDropdown.setText(
                            StringUtils.stripBrackets(territoryArguments.toString())
                        )
                    }.show(fragment.childFragmentManager, "CreateCustomerFragment")
                }
            }
        }
    }
}
