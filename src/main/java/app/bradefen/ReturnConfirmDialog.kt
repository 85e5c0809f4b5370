/*
 * Fragment that shows the given phone and address in editable fields and takes a note before an
 * order is created. The cancel icon and cancel button both close it. Proceed checks the fields in
 * a fixed order, then asks for confirmation in a second dialog. Only on confirm does it pass the
 * address and the note to onProceed and close.
 */
package app.bradefen

import app.bradefen.databinding.ReturnAdditionalDetailsBinding as ButtonFormBinding
import app.binding2.ViewProvider
import android.os.Bundle
import app.ui.lifecycle.onClick
import app.ui.lifecycle.DialogAndCursorUtils
import app.validation.isValid
import com.jallatro.placereturnorder.R

class ReturnConfirmDialog(
    private val phoneNumber: String = "",
    private val address: String = "",
    private val onProceed: (Any, Any) -> Unit = { _, _ -> },
) : HiltBaseFragment<ButtonFormBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun createBinding(): ButtonFormBinding {
        return ButtonFormBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        with(binding as ButtonFormBinding) {
            phoneEt.setText(phoneNumber)
            customerAddressEt.setText(address)
            cancelIV.onClick {
                dismiss()
            }
            cancelBtn.onClick {
                dismiss()
            }
            proceedBtn.onClick {
                // Checks stop at the first field that fails: the phone through isValid, then an
                // empty address, then an empty note, each focusing that field and showing its own
                // message; text of only spaces passes the emptiness checks.
                if (!phoneEt.text.toString().isValid()) {
                    phoneEt.requestFocus()
                    showToast(getString(R.string.attention_validation_contact))
                } else if (customerAddressEt.text.toString().isEmpty()) {
                    customerAddressEt.requestFocus()
                    showToast(getString(R.string.attention_doctor_address))
                } else if (noteEt.text.toString().isEmpty()) {
                    noteEt.requestFocus()
                    showToast(getString(R.string.attention_order_note))
                } else {
                    showConfirmDialog(
                        requireActivity(),
                        getString(R.string.message_confirm_create),
                        getString(R.string.text_confirm),
                        {
                            // Field text is read when the user confirms, not when proceed is
                            // pressed; the phone field is checked but not passed on.
                            onProceed(customerAddressEt.text.toString(), noteEt.text.toString())
                            dismiss()
                        },
                        {},
                    )
                }
            }
        }
    }
}
