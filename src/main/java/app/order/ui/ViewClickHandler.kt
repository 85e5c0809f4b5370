/*
 * Handles clicks in AdditionalInfoSheet according to kind. On the confirm path, onProceed gets the
 * phone, address and note only after the checks pass and the dialog's positive button is pressed.
 */
package app.order.ui

import updateorder.databinding.UpdateAdditionalDetailsBinding as FormBinding
import com.jallatro.placeorder.R
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.textOf as text
import app.util2.Preconditions

// Kinds 0 and 1 close the sheet, kind 2 validates the form and asks for confirmation,
// any other kind submits the entered values and closes the sheet.
class ViewClickHandler(private val owner: AdditionalInfoSheet,
                       private val kind: Int) : Function0<Unit> {
	override fun invoke() {
		when (kind) {
			0 -> owner.dismiss()
			1 -> owner.dismiss()
			2 -> {
				// owner.binding must be the additional-details form binding, or this cast throws.
				val binding = (owner.binding as FormBinding);
				val mobile = binding.phoneEt

				val address = binding.customerAddressEt

				// The phone is checked first, so when it fails the address is never checked and
				// focus goes to the phone field.
				if (!Preconditions.isValidPhone(mobile.text())) {
					mobile.requestFocus()
					owner.showToast(owner.getString(R.string.invalid_mobile_msg))
				} else {
					// An address of only spaces is not empty, so it passes this check.
					if (address.text().isEmpty()) {
						address.requestFocus()
						owner.showToast(owner.getString(R.string.enter_ac_name))
					} else {
						val title = owner.getString(R.string.warning)
						val message: String = owner.getString(R.string.are_you_sure_order)


						// The positive callback reads the fields again when it is pressed, so
						// onProceed gets their values at that moment. The negative callback does
						// nothing, so the sheet stays open.
						DialogAndCursorUtils.showConfirmDialog(owner.requireActivity(),
							title,
							message,
							positiveBtnCallback = {
								val binding = (owner.binding as FormBinding);
								val mobileNumber = binding.phoneEt.text()
								val address = binding.customerAddressEt.text()
								val additionalNote = binding.noteEt.text()
								owner.onProceed(mobileNumber, address, additionalNote)
								owner.dismiss()
							},
							negativeButtonCallback = {
								return@showConfirmDialog
							})
					}
				}
			}
			else -> {
				// This path runs no checks, so empty or invalid values reach onProceed.
				val binding = (owner.binding as FormBinding);
				val mobileNumber = binding.phoneEt.text()
				val address = binding.customerAddressEt.text()
				val additionalNote = binding.noteEt.text()
				owner.onProceed(mobileNumber, address, additionalNote)
				owner.dismiss()
			}
		}
	}

}
