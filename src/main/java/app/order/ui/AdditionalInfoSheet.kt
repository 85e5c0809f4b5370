package app.order.ui

import binding.BaseBinding
import updateorder.databinding.UpdateAdditionalDetailsBinding as FormBinding
import app.ui.lifecycle.ViewUtils

class AdditionalInfoSheet(
    val phoneNumber: String,
    val address: String,
    val onProceed: FragmentActionHandler
) : HiltFragmentBase<BaseBinding>() {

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
