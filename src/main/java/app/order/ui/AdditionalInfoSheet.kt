package app.order.ui

import android.os.Bundle
import binding.BaseBinding
import updateorder.databinding.UpdateAdditionalDetailsBinding as FormBinding
import app.ui.lifecycle.ViewUtils

class AdditionalInfoSheet(
    val phoneNumber: String = "",
    val address: String = "",
    val onProceed: (Any?, Any?, Any?) -> Unit = { _, _, _ -> }
) : HiltFragmentBase<BaseBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Fills the fields from the constructor values. The binding must already be inflated, because
     * every access asserts it is non-null.
     */
    override fun setUpViews() {
        (binding!! as FormBinding).phoneET.setText(phoneNumber)
        (binding!! as FormBinding).addressET.setText(address)
        // Each button gets its click action by index
        ViewUtils.setSafeOnClickListener((binding!! as FormBinding).cancelIV, SheetClickHandler(this, 0))
        ViewUtils.setSafeOnClickListener((binding!! as FormBinding).cancelBtn, SheetClickHandler(this, 1))
        ViewUtils.setSafeOnClickListener((binding!! as FormBinding).proceedBtn, SheetClickHandler(this, 2))
    }

    override fun inflateBinding(): BaseBinding {
        return FormBinding.inflate(layoutInflater)
    }

}
