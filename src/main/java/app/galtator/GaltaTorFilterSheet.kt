/*
 * A bottom-sheet dialog that loads the given filterArguments into a form of date fields, amount
 * fields and radio options. In bindViews, five controls each get a CollectionFilterAction whose
 * number picks its job, and the lazy viewModel is built the same way with kind 0. onFilterApply
 * defaults to a no-op.
 */
package app.galtator

import android.os.Bundle
import app.binding2.ViewProvider
import app.ui.binding3.FormViewBinding
import app.ui.lifecycle.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.arguments.GaltaTorFilterArguments
import com.jallatro.entity.enums.PaymentMethods
import com.jallatro.entity.enums.PaymentStatus

class GaltaTorFilterSheet(
    val filterArguments: GaltaTorFilterArguments = GaltaTorFilterArguments(),
    val onFilterApply: (Any) -> Unit = {},
) : ErrorMessageEffect() {
    // bindViews casts this value to BottomSheetDialog to reach its behavior.
    val viewModel by lazy(CollectionFilterAction(this@GaltaTorFilterSheet, 0))

    // This is a separate instance that starts from default arguments, not from filterArguments.
    var selectedFilter: GaltaTorFilterArguments = GaltaTorFilterArguments()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MaterialBottomSheetTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun bindViews() {
        // With isCancelable false, neither the back button nor a tap outside closes the sheet, and
        // the sheet opens fully expanded.
        isCancelable = false
        (viewModel as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (binding!! as FormViewBinding).run {
            // Each wired control gets its own CollectionFilterAction number, from 1 to 5.
            ViewUtils.onClick(submitButton, CollectionFilterAction(this@GaltaTorFilterSheet, 1))
            ViewUtils.onClick(iconImage, CollectionFilterAction(this@GaltaTorFilterSheet, 2))
            ViewUtils.onClick(dropdownFirst, CollectionFilterAction(this@GaltaTorFilterSheet, 3))
            ViewUtils.onClick(dropdownSecond, CollectionFilterAction(this@GaltaTorFilterSheet, 4))

            ViewUtils.onClick(titleText, CollectionFilterAction(this@GaltaTorFilterSheet, 5))

            // dropdownFirst shows fromDate and dropdownSecond shows toDate, and DateTextSetter
            // later overwrites them (its kind 0 writes dropdownSecond); inputSecond takes the
            // minimum amount and inputFirst the maximum.
            dropdownFirst.setText(filterArguments.fromDate)
            dropdownSecond.setText(filterArguments.toDate)
            inputSecond.setText(filterArguments.minAmt)
            inputFirst.setText(filterArguments.maxAmt)
            // An option is checked only if its enum value matches, so a value that matches none
            // leaves its whole group unchecked.
            optionThree.isChecked = filterArguments.collectionMode == PaymentMethods.CHALLAN
            optionFive.isChecked = filterArguments.collectionMode == PaymentMethods.EFTN
            optionTwo.isChecked = filterArguments.collectionMode == PaymentMethods.CASH
            optionFour.isChecked = filterArguments.collectionMode == PaymentMethods.CHEQUE
            optionOne.isChecked = filterArguments.paymentStatus == PaymentStatus.ALL
            optionSeven.isChecked = filterArguments.paymentStatus == PaymentStatus.VERIFIED
            optionSix.isChecked = filterArguments.paymentStatus == PaymentStatus.UNVERIFIED
        }
    }

    override fun inflateBinding(): ViewProvider {
        return FormViewBinding.inflate(layoutInflater)
    }
}
