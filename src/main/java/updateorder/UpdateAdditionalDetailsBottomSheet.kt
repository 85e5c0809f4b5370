/*
 * Bottom sheet for editing an order's phone number, delivery address and note before proceeding.
 * The constructor values fill the three text fields in setUpViews. The close icon, cancel button
 * and proceed button are wired to SheetClickActions with kinds 0, 1 and 2. Proceeding validates
 * the fields, asks for confirmation, and then passes the field texts to onProceed. Both setUpViews
 * and SheetClickActions cast binding to UpdateAdditionalDetailsBinding, which is the type that
 * createBinding returns.
 */
package updateorder

import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ViewProvider
import app.ui.lifecycle.onClick
import updateorder.ViewLookup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jallatro.designsystem.CustomBoldTv
import updateorder.databinding.UpdateAdditionalDetailsBinding

/**
 * With the defaults the sheet can be built with no arguments; the fields then start blank, and
 * onProceed ignores the three values it receives.
 */
class UpdateAdditionalDetailsBottomSheet(
    val phoneNumber: String = "",
    val address: String = "",
    val note: String = "",
    val onProceed: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
) : UpdateOrderBaseScreen() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        val binding = binding as UpdateAdditionalDetailsBinding
        binding.phoneEt.setText(phoneNumber)
        binding.customerAddressEt.setText(address)
        binding.noteEt.setText(note)
        // Kinds 0 and 1 both only dismiss, so the icon and the cancel button close the sheet in
        // the same way.
        binding.cancelIV.onClick(SheetClickActions(this, 0))
        binding.cancelBtn.onClick(SheetClickActions(this, 1))
        binding.proceedBtn.onClick(SheetClickActions(this, 2))
    }

    override fun createBinding(): ViewProvider {
        // Inflated with no parent and not attached to one; this root becomes the binding's root
        // view.
        val root = layoutInflater.inflate(R.layout.update_additional_details, null, false)

        // Every required view must exist; the id of the first missing one is reported.
        var id = R.id.addressTIL
        // This layout is checked for presence only and is not kept in the binding; the same holds
        // for noteTIL, phoneTIL and titleTv.
        if ((ViewLookup.findChildById(R.id.addressTIL, root) as TextInputLayout?) != null) {
            id = R.id.cancelBtn
            val cancelBtn = ViewLookup.findChildById(R.id.cancelBtn, root) as AppCompatButton?
            if (cancelBtn != null) {
                id = R.id.cancelIV
                val cancelIV = ViewLookup.findChildById(R.id.cancelIV, root) as AppCompatImageView?
                if (cancelIV != null) {
                    id = R.id.customerAddressEt
                    val customerAddressEt = ViewLookup.findChildById(R.id.customerAddressEt, root) as TextInputEditText?
                    if (customerAddressEt != null) {
                        id = R.id.noteEt
                        val noteEt = ViewLookup.findChildById(R.id.noteEt, root) as TextInputEditText?
                        if (noteEt != null) {
                            id = R.id.noteTIL
                            if ((ViewLookup.findChildById(R.id.noteTIL, root) as TextInputLayout?) != null) {
                                id = R.id.phoneEt
                                val phoneEt = ViewLookup.findChildById(R.id.phoneEt, root) as TextInputEditText?
                                if (phoneEt != null) {
                                    id = R.id.phoneTIL
                                    if ((ViewLookup.findChildById(R.id.phoneTIL, root) as TextInputLayout?) != null) {
                                        id = R.id.proceedBtn
                                        val proceedBtn = ViewLookup.findChildById(R.id.proceedBtn, root) as AppCompatButton?
                                        if (proceedBtn != null) {
                                            id = R.id.titleTv
                                            if ((ViewLookup.findChildById(R.id.titleTv, root) as CustomBoldTv?) != null) {
                                                // Reached only when all ten lookups found a view.
                                                // The root is cast to ConstraintLayout, so a layout
                                                // with a different root type throws
                                                // ClassCastException here.
                                                return UpdateAdditionalDetailsBinding(
                                                    root as ConstraintLayout,
                                                    cancelBtn,
                                                    cancelIV,
                                                    customerAddressEt,
                                                    noteEt,
                                                    phoneEt,
                                                    proceedBtn,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id assigned just before the check that failed. For example, if noteEt
        // exists but noteTIL does not, id is R.id.noteTIL and that resource name is reported.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
