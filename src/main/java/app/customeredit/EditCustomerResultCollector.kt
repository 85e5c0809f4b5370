/*
 * Handles the values a flow emits, and the kind passed to the constructor picks one of two
 * handlers. Kind 0 treats values as screen events. ShowToastEvent shows its message. CityHandler
 * marks the update in AppConstants, shows a success toast and navigates back. LoadingState,
 * imported as CustomerEvent, passes its error to the fragment's errorHandler. Any other kind casts
 * the value to EditCustomerIoResult. For an invalid field it puts an error on the matching input
 * and focuses it; for an invalid headquarter it shows a toast.
 */
package app.customeredit

import app.customeredit.databinding.FragmentEditCustomerBinding
import app.customeredit.LoadingState as CustomerEvent
import kotlinx.coroutines.flow.FlowCollector
import com.google.android.material.textfield.TextInputEditText
import com.jallatro.customeredit.EditCustomerFragment
import com.jallatro.domain.base.EditCustomerIoResult
import app.constants.AppConstants
import app.util2.AppUtils

class EditCustomerResultCollector(
    val fragment: EditCustomerFragment,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Runs once for each emitted value, on the collector's coroutine.
     */
    override suspend fun emit(value: Any?) {
        val result = value
        when (kind) {
            0 -> {
                // Any value outside the three event types throws NoWhenBranchMatchedException out
                // of emit, which ends the collection.
                when (result) {
                    is ShowToastEvent -> {
                        fragment.showToast(result.message)
                    }

                    is CityHandler -> {
                        // The global flag is set before navigateUp, so it is already true when the
                        // screen is left.
                        AppConstants.isUpdateCustomerModified = true
                        fragment.showToast(fragment.getString(R.string.data_updated_successfully))
                        AppUtils.findNavController(fragment).navigateUp()
                    }

                    is CustomerEvent -> {
                        fragment.errorHandler.showContent(result.error)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // The cast throws ClassCastException if the flow emits anything other than an
                // EditCustomerIoResult.
                when (result as EditCustomerIoResult) {
                    // Setting error shows the message on the field, and requestFocus moves the
                    // cursor there so the user can correct it.
                    EditCustomerIoResult.InvalidOwnerName -> {
                        ((fragment.binding!! as FragmentEditCustomerBinding).customerInfoLayout.ownerFullNameEt as TextInputEditText).error =
                            fragment.getString(R.string.invalid_name)
                        ((fragment.binding!! as FragmentEditCustomerBinding).customerInfoLayout.ownerFullNameEt as TextInputEditText).requestFocus()
                    }

                    EditCustomerIoResult.InvalidContactNumber -> {
                        ((fragment.binding!! as FragmentEditCustomerBinding).customerInfoLayout.contactNumberEt as TextInputEditText).error =
                            fragment.getString(R.string.invalid_phone_number)
                        ((fragment.binding!! as FragmentEditCustomerBinding).customerInfoLayout.contactNumberEt as TextInputEditText).requestFocus()
                    }

                    EditCustomerIoResult.InvalidEmailAddress -> {
                        ((fragment.binding!! as FragmentEditCustomerBinding).customerInfoLayout.emailAddressEt as TextInputEditText).error =
                            fragment.getString(R.string.invalid_email_address)
                        ((fragment.binding!! as FragmentEditCustomerBinding).customerInfoLayout.emailAddressEt as TextInputEditText).requestFocus()
                    }

                    EditCustomerIoResult.InvalidCustomerAddress -> {
                        ((fragment.binding!! as FragmentEditCustomerBinding).customerInfoLayout.customerAddressEt as TextInputEditText).error =
                            fragment.getString(R.string.invalid_name)
                        ((fragment.binding!! as FragmentEditCustomerBinding).customerInfoLayout.customerAddressEt as TextInputEditText).requestFocus()
                    }

                    // No input matches the headquarter, so this case shows only a toast and leaves
                    // focus where it is.
                    EditCustomerIoResult.InvalidHQ -> {
                        fragment.showToast(fragment.getString(R.string.invalid_headquarter))
                    }
                }
            }
        }
    }
}
