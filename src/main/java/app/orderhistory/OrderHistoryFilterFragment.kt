/*
 * Bottom-sheet dialog for editing an order-history filter (from and to dates and one order status)
 * and handing it back through onFilterApply. setUpViews fills the form from args and keeps radio
 * taps in selectedStatus. Only apply writes the dates and status into filterArguments. Clear wipes
 * all four fields, including keyword. Both apply and clear call the callback before dismissing.
 */
package app.orderhistory

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import app.common.showDatePickerDialog
import app.formui.FormLayoutBinding
import app.ui.lifecycle.textOf as getString
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.arguments.OrderHistoryFilterArguments

/**
 * Defaults give an empty filter and a callback that does nothing.
 */
class OrderHistoryFilterFragment(private val args: OrderHistoryFilterArguments = OrderHistoryFilterArguments(),
    private val onFilterApply: (OrderHistoryFilterArguments) -> Unit = {}) :
    BaseDialogFragment<FormLayoutBinding>() {
    // The cast runs on first use in setUpViews and throws ClassCastException if the dialog is not
    // a BottomSheetDialog.
    private val bottomSheetDialog by lazy { dialog as BottomSheetDialog }
    internal var filterArguments: OrderHistoryFilterArguments = OrderHistoryFilterArguments()
    // Starts from args and is written out only on apply, so closing with the cancel icon drops any
    // new pick.
    private var selectedStatus: String? = null

    override fun setUpViews() {
        // This points at the caller's own object, so clear changes the caller's arguments
        // directly. Radio taps are held until apply.
        filterArguments = args
        selectedStatus = args.orderStatus

        // Back presses and outside taps no longer close the sheet; only the cancel icon, apply and
        // clear do.
        isCancelable = false
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.applyFilerBtn.onClick {
            // A blank field becomes null, so an empty date removes that bound instead of sending
            // an empty string.
            filterArguments.fromDate = binding.fromDateAtv.getString()
                .let { date -> if (date.isEmpty()) null else date }
            filterArguments.toDate = binding.toDateAtv.getString()
                .let { date -> if (date.isEmpty()) null else date }
            filterArguments.orderStatus = selectedStatus
            onFilterApply(filterArguments)
            dismiss()
        }
        binding.cancelIV.onClick { dismiss() }

        bindRadioButton(binding.submitRb)
        bindRadioButton(binding.approvedRb)
        bindRadioButton(binding.verifiedRb)
        bindRadioButton(binding.cancelledRb)
        bindRadioButton(binding.pendingRb)
        bindRadioButton(binding.deliveredRb)

        binding.fromDateAtv.onClick {
            requireActivity().showDatePickerDialog(maxDateIsCurrentDate = true,
                onDatePickedListener = { selectedDate -> binding.fromDateAtv.setText(selectedDate) })
        }

        binding.toDateAtv.onClick {
            requireActivity().showDatePickerDialog(maxDateIsCurrentDate = true,
                onDatePickedListener = { selectedDate -> binding.toDateAtv.setText(selectedDate) })
        }

        binding.fromDateAtv.setText(args.fromDate)
        binding.toDateAtv.setText(args.toDate)

        // At most one radio matches a code, so a null or unknown orderStatus leaves every radio
        // unchecked.
        binding.submitRb.isChecked = args.orderStatus == "S"
        binding.approvedRb.isChecked = args.orderStatus == "A"
        binding.cancelledRb.isChecked = args.orderStatus == "C"
        binding.pendingRb.isChecked = args.orderStatus == "N"
        binding.deliveredRb.isChecked = args.orderStatus == "D"
        binding.verifiedRb.isChecked = args.orderStatus == "V"

        // Unlike apply, this also nulls keyword and ignores both the form and any pending radio
        // tap.
        binding.clearFilterTV.onClick {
            filterArguments.fromDate = null
            filterArguments.toDate = null
            filterArguments.orderStatus = null
            filterArguments.keyword = null
            onFilterApply(filterArguments)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is built, which is why it sits
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CompleteFullScreenDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun inflateBinding(): FormLayoutBinding = FormLayoutBinding.inflate(layoutInflater)

    // The status code comes from the button's tag; the keyboard is closed first.
    fun bindRadioButton(button: RadioButton) {
        button.setOnClickListener {
            (requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let { input ->
                input.hideSoftInputFromWindow(requireView().windowToken, 0)
            }
            selectedStatus = button.tag.toString()
        }
    }
}
