/*
 * Handles clicks on the additional-details bottom sheet, and kind chooses the behaviour. Kinds 0
 * and 1 only dismiss the sheet. Kind 2 validates the phone and address fields, and only when both
 * pass it opens a confirmation dialog whose confirm action is another SheetClickActions with kind
 * 3. Kind 3, and any other value, reads the three fields, hands them to the sheet's onProceed
 * callback, and then dismisses the sheet.
 */
package updateorder

import app.doctorprofile.FragmentWarmup
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.textOf
import app.util2.Preconditions
import updateorder.databinding.UpdateAdditionalDetailsBinding

class SheetClickActions(
    private val sheet: UpdateAdditionalDetailsBottomSheet,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { sheet.dismiss() }
            1 -> { sheet.dismiss() }
            2 -> {
                val binding = sheet.binding as UpdateAdditionalDetailsBinding
                // The phone is checked first, so when both fields are bad, only the phone error
                // toast appears and focus goes to the phone field.
                if (!Preconditions.isValidPhone(binding.phoneEt.textOf())) {
                    binding.phoneEt.requestFocus()
                    sheet.showToast(sheet.getString(R.string.invalid_phone_no))
                } else if (binding.customerAddressEt.textOf().length == 0) {
                    binding.customerAddressEt.requestFocus()
                    sheet.showToast(sheet.getString(R.string.msg_address_empty))
                } else {
                    DialogAndCursorUtils.showConfirmDialog(
                        sheet.requireActivity(), sheet.getString(R.string.update_all_items), sheet.getString(R.string.yes),
                        SheetClickActions(sheet, 3),
                        FragmentWarmup(22),
                    )
                }
            }
            else -> {
                val handler = sheet.onProceed
                val binding = sheet.binding as UpdateAdditionalDetailsBinding
                handler.invoke(
                    binding.phoneEt.textOf(),
                    binding.customerAddressEt.textOf(),
                    binding.noteEt.textOf(),
                )
                sheet.dismiss()
            }
        }
    }
}
