/*
 * Shows a bottom-sheet filter form in one of three modes, which the constructor picks: customer
 * list (0), customer selection (1) and delivery history (2). createBinding inflates and binds that
 * mode's layout. setUpViews fills the controls from the filter passed in and wires the buttons.
 * Apply turns the checked options or typed text into a filter, hands it to the mode's callback and
 * closes; Clear hands over a blank filter instead; Cancel only closes. filterSlot and
 * defaultFilter swap roles by mode: in modes 0 and 1 they hold the callback and a blank filter, in
 * mode 2 the filter being edited and the callback.
 */
package app.customer.list

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseBindingFragment
import app.binding.form.TextFormBinding
import app.binding.radio.RadioFormBinding
import androidx.viewbinding.ViewBinding as ViewProvider
import app.binding6.RadioFilterBinding
import app.customerselection.ui.CustomerSelectionClickHandler
import app.drararia.ClickDispatcher
import app.deliveryhistory.ui.DeliveryHistoryClickAction
import app.obrinex.support.RadioCheckListener
import app.views.ViewFinder
import app.ui.lifecycle.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialogHost
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jallatro.designsystem.CustomBoldTv
import com.jallatro.designsystem.CustomBtn
import com.jallatro.designsystem.CustomMediumTV
import com.jallatro.designsystem.CustomTV
import com.jallatro.entity.arguments.CustomerFilterArguments
import com.jallatro.entity.arguments.DeliveryHistoryFilterArguments
import java.util.Calendar
import java.util.Locale

class FilterSheetFragment : BaseBindingFragment<ViewProvider> {

    // 0: customer list filter, 1: customer selection filter, 2: delivery history filter
    private val mode: Int
    /**
     * The filter the sheet opened with: a CustomerFilterArguments in modes 0 and 1, a
     * DeliveryHistoryFilterArguments in mode 2; setUpViews reads it to restore every control.
     */
    private val preFilterData: Any
    /**
     * In modes 0 and 1 this is the callback that Apply and Clear invoke. In mode 2 it starts as a
     * blank DeliveryHistoryFilterArguments, then setUpViews replaces it with preFilterData, so
     * Apply writes the form into that same object.
     */
    var filterSlot: Any
    /**
     * In modes 0 and 1 this is the blank CustomerFilterArguments that Clear sends; in mode 2 it is
     * the DeliveryHistoryClickAction that Apply and Clear invoke.
     */
    val defaultFilter: Any
    /**
     * Lazy so requireDialog runs at first use; it throws if no dialog exists yet, so this may only
     * be touched once the sheet's dialog has been created, as setUpViews does.
     */
    private val bottomSheet by lazy { requireDialog() as BottomSheetDialogHost }

    /** The filter the sheet opened with (mode 0/1: CustomerFilterArguments), as app.customer.list.CustomerFilterSheetAction reads it. */
    val filterArguments: CustomerFilterArguments get() = preFilterData as CustomerFilterArguments

    /** The same filter under the name app.obrinex.support.RadioCheckListener (kinds 2, 4) reads it. */
    val currentFilterArgs: Any get() = preFilterData

    /** Hands [arguments] to the customer list (mode 0's callback). */
    fun onFilterApplied(arguments: CustomerFilterArguments) = (filterSlot as CustomerListItemCallback).invoke(arguments)

    /**
     * Gives access to the sheet's BottomSheetBehavior so each mode can open the sheet fully
     * expanded.
     */
    private fun BottomSheetDialogHost.getSheetBehavior() = behavior

    /**
     * Mode 0: Apply and Clear hand a CustomerFilterArguments to onFilterApply.
     */
    constructor(
        arguments: CustomerFilterArguments,
        onFilterApply: CustomerListItemCallback
    ) : super() {
        mode = 0
        this.preFilterData = arguments
        this.filterSlot = onFilterApply
        this.defaultFilter = CustomerFilterArguments()
    }

    /**
     * Mode 1: the same flow as mode 0, with onFilterApply of the customer-selection type and an
     * extra verification group.
     */
    constructor(
        arguments: CustomerFilterArguments,
        onFilterApply: CustomerSelectionClickHandler
    ) : super() {
        mode = 1
        this.preFilterData = arguments
        this.filterSlot = onFilterApply
        this.defaultFilter = CustomerFilterArguments()
    }

    /**
     * Mode 2 puts the callback in defaultFilter and a blank filter in filterSlot, the reverse of
     * modes 0 and 1; every cast in setUpViews for mode 2 relies on this placement.
     */
    constructor(
        arguments: DeliveryHistoryFilterArguments,
        onFilterApply: DeliveryHistoryClickAction
    ) : super() {
        mode = 2
        this.preFilterData = arguments
        this.defaultFilter = onFilterApply
        this.filterSlot = DeliveryHistoryFilterArguments()
    }

    /** For the system's re-creation only (rotation, process restore): mode 0 with no filter and no callback; onCreate closes it. */
    constructor() : super() {
        mode = 0
        this.preFilterData = CustomerFilterArguments()
        this.filterSlot = Unit
        this.defaultFilter = CustomerFilterArguments()
    }

    /**
     * Every branch calls super.onCreate first and yields the same theme; setStyle(0, …) is
     * DialogFragment's normal style with that theme, which the dialog takes when it is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val theme = when (mode) {
            0 -> {
                super.onCreate(savedInstanceState); R.style.BottomSheetDialog
            }

            1 -> {
                super.onCreate(savedInstanceState); R.style.BottomSheetDialog
            }

            else -> {
                super.onCreate(savedInstanceState); R.style.BottomSheetDialog
            }
        }

        setStyle(0, theme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Wires the current mode's buttons and restores its controls from preFilterData; the binding
     * cast in each branch must match the class createBinding built for the same mode.
     */
    override fun setUpViews() {
        when (mode) {
            0 -> {
                // Not cancelable, so back press and taps outside do not close the sheet; only
                // Apply, Clear and the close icon call dismiss.
                setCancelable(false)
                bottomSheet.getSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
                val binding = binding as RadioFilterBinding
                ViewUtils.setSafeOnClickListener(binding.applyFilerBtn) {
                    // A new filter is built from the checked buttons; the first checked option in
                    // the written order wins. Example: chemist (optionFour) and cash (optionThree)
                    // checked give customerType "422" and paymentMethod "N"; the "all" buttons
                    // give "" for both.
                    val arg = CustomerFilterArguments()
                    arg.customerType = if (binding.optionFour.isChecked) "422" else
                        if (binding.optionSix.isChecked) "424"
                        else ""
                    arg.paymentMethod = if (binding.optionThree.isChecked) "N" else
                        if (binding.optionFive.isChecked) "Y" else ""
                    (filterSlot as CustomerListItemCallback).invoke(arg)
                    // Closes only after the callback has received the filter.
                    dismiss()
                }
                ViewUtils.setSafeOnClickListener(binding.cancelIV) {
                    this.dismiss()
                }
                // Clear sends defaultFilter, the same blank instance on every press for this
                // sheet.
                ViewUtils.setSafeOnClickListener(binding.clearFilterTV) {
                    (filterSlot as CustomerListItemCallback).invoke(defaultFilter as CustomerFilterArguments)
                    dismiss()
                }

                val arg = preFilterData as CustomerFilterArguments
                // A null or empty customerType or paymentMethod checks the "all" button
                // (optionOne, optionTwo); any other value not listed leaves every button in that
                // group unchecked.
                binding.optionFour.isChecked = arg.customerType == "422"
                binding.optionSix.isChecked = arg.customerType == "424"
                binding.optionOne.isChecked = arg.customerType.orEmpty().isEmpty()
                binding.optionThree.isChecked = arg.paymentMethod == "N"
                binding.optionFive.isChecked = arg.paymentMethod == "Y"
                binding.optionTwo.isChecked = arg.paymentMethod.orEmpty().isEmpty()

                // Listeners are attached after the checks are restored, so restoring the saved
                // filter does not fire them; both groups share kind 2 with this fragment.
                binding.customerTypeRg.setOnCheckedChangeListener(RadioCheckListener(this, 2))
                binding.paymentTypeRg.setOnCheckedChangeListener(RadioCheckListener(this, 2))

            }

            1 -> {
                setCancelable(false)
                bottomSheet.getSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
                // In this binding optionFive is chemistRb, optionSeven institutionRb, optionFour
                // cashRb and optionSix creditRb, as createBinding assigns them; mode 0 uses other
                // option names for the same ids.
                val binding = binding as RadioFormBinding
                ViewUtils.setSafeOnClickListener(binding.applyFilerBtn) {
                    val arg = CustomerFilterArguments()
                    arg.customerType = if (binding.optionFive.isChecked) "422" else
                        if (binding.optionSeven.isChecked) "424"
                        else ""
                    arg.paymentMethod = if (binding.optionFour.isChecked) "N" else
                        if (binding.optionSix.isChecked) "Y" else ""
                    // Verification follows the same pattern: unverified (optionEight) gives "N",
                    // verified (optionNine) gives "Y", and the "all" button (optionThree) gives
                    // "".
                    arg.customerVerification = if (binding.optionEight.isChecked) "N" else
                        if (binding.optionNine.isChecked) "Y" else ""
                    (filterSlot as CustomerSelectionClickHandler).invoke(arg)
                    dismiss()
                }
                ViewUtils.setSafeOnClickListener(binding.cancelIV) {
                    dismiss()
                }
                ViewUtils.setSafeOnClickListener(binding.clearFilterTV) {
                    (filterSlot as CustomerSelectionClickHandler).invoke(defaultFilter as CustomerFilterArguments)
                    dismiss()
                }

                val arg = preFilterData as CustomerFilterArguments
                binding.optionFive.isChecked = arg.customerType == "422"
                binding.optionSeven.isChecked = arg.customerType == "424"
                binding.optionOne.isChecked = arg.customerType.orEmpty().isEmpty()
                binding.optionFour.isChecked = arg.paymentMethod == "N"
                binding.optionSix.isChecked = arg.paymentMethod == "Y"
                binding.optionTwo.isChecked = arg.paymentMethod.orEmpty().isEmpty()
                binding.optionNine.isChecked = arg.customerVerification == "Y"
                binding.optionEight.isChecked = arg.customerVerification == "N"
                // Null or empty customerVerification checks the "all" verification button.
                binding.optionThree.isChecked = arg.customerVerification.orEmpty().isEmpty()

                // Attached after the restore for the same reason as in mode 0; all three groups
                // use kind 4.
                binding.customerTypeRg.setOnCheckedChangeListener(RadioCheckListener(this, 4))
                binding.paymentTypeRg.setOnCheckedChangeListener(RadioCheckListener(this, 4))
                binding.verificationRg.setOnCheckedChangeListener(RadioCheckListener(this, 4))

            }

            else -> {
                // The sheet edits the caller's own filter object: filterSlot now points at
                // preFilterData, so Apply overwrites its fields before handing it back.
                val arg = preFilterData as DeliveryHistoryFilterArguments
                filterSlot = arg
                setCancelable(false)
                bottomSheet.getSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
                val binding = binding as TextFormBinding

                ViewUtils.setSafeOnClickListener(binding.applyFilerBtn) {
                    // The texts are stored as typed, with no parsing, so an empty field becomes
                    // "". inputTwo is minAmountEt and inputOne is maxAmountEt.
                    val returnedArg = filterSlot as DeliveryHistoryFilterArguments
                    returnedArg.fromDate = binding.fromDateAtv.text.toString()
                    returnedArg.toDate = binding.toDateAtv.text.toString()
                    returnedArg.minAmount = binding.inputTwo.text.toString()
                    returnedArg.maxAmount = binding.inputOne.text.toString()
                    // The first checked status in this order wins: cash due "D", delivered "Y",
                    // partial return "P", return "R"; with none checked the status is "".
                    returnedArg.invoiceStatus =
                        if (binding.cashDueRb.isChecked) "D" else
                            if (binding.deliveredRb.isChecked) "Y" else
                                if (binding.partialReturnRb.isChecked) "P" else
                                    if (binding.returnRb.isChecked) "R" else ""

                    (defaultFilter as DeliveryHistoryClickAction).invoke(returnedArg)
                    dismiss()
                }
                ViewUtils.setSafeOnClickListener(binding.cancelIV) {
                    dismiss()
                }
                ViewUtils.setSafeOnClickListener(binding.fromDateAtv) {
                    showDatePicker(binding.fromDateAtv)
                }
                ViewUtils.setSafeOnClickListener(binding.toDateAtv) {
                    showDatePicker(binding.toDateAtv)
                }
                // Clear sends a fresh blank filter and leaves the caller's object in filterSlot
                // untouched.
                ViewUtils.setSafeOnClickListener(binding.clearFilterTV) {
                    (defaultFilter as DeliveryHistoryClickAction).invoke(DeliveryHistoryFilterArguments())
                    dismiss()
                }
                // Each status button gets a click dispatcher (kind 8) with this fragment and the
                // button itself; these are click listeners, so the isChecked sets below do not
                // fire them.
                binding.cashDueRb.setOnClickListener(ClickDispatcher(8, this, binding.cashDueRb))
                binding.deliveredRb.setOnClickListener(ClickDispatcher(8, this, binding.deliveredRb))
                binding.returnRb.setOnClickListener(ClickDispatcher(8, this, binding.returnRb))
                binding.partialReturnRb.setOnClickListener(ClickDispatcher(8, this, binding.partialReturnRb))

                // Restores the saved filter. Example: invoiceStatus "P" checks only
                // partialReturnRb, and "" leaves all four status buttons unchecked.
                binding.fromDateAtv.setText(arg.fromDate)
                binding.toDateAtv.setText(arg.toDate)
                binding.inputTwo.setText(arg.minAmount)
                binding.inputOne.setText(arg.maxAmount)
                binding.cashDueRb.isChecked = arg.invoiceStatus == "D"
                binding.deliveredRb.isChecked = arg.invoiceStatus == "Y"
                binding.returnRb.isChecked = arg.invoiceStatus == "R"
                binding.partialReturnRb.isChecked = arg.invoiceStatus == "P"
            }

        }

    }

    // Inflates the layout of the current mode and binds its views; fails on the first missing view
    override fun createBinding(): ViewProvider {
        when (mode) {
            0 -> {
                val view = layoutInflater.inflate(R.layout.bottom_sheet_customer_filter, null, false)
                // id always holds the view being looked up, so when a lookup returns null and
                // return@run leaves the block, id names the missing view.
                var id = R.id.allCustomerTypeRb
                // A return inside this block leaves createBinding with the binding; only a failed
                // lookup falls through to the throw below.
                run {
                    val optionOne = ViewFinder.findChildViewById(R.id.allCustomerTypeRb, view) as RadioButton? ?: return@run
                    id = R.id.allPaymentTypeRb
                    val optionTwo = ViewFinder.findChildViewById(R.id.allPaymentTypeRb, view) as RadioButton? ?: return@run
                    id = R.id.applyFilterBtn
                    val applyFilerBtn = ViewFinder.findChildViewById(R.id.applyFilterBtn, view) as CustomBtn? ?: return@run
                    id = R.id.cancelIv
                    val cancelIV = ViewFinder.findChildViewById(R.id.cancelIv, view) as AppCompatImageView? ?: return@run
                    id = R.id.cashRb
                    val optionThree = ViewFinder.findChildViewById(R.id.cashRb, view) as RadioButton? ?: return@run
                    id = R.id.chemistRb
                    val optionFour = ViewFinder.findChildViewById(R.id.chemistRb, view) as RadioButton? ?: return@run
                    id = R.id.clearFilterTv
                    val clearFilterTV = ViewFinder.findChildViewById(R.id.clearFilterTv, view) as CustomTV? ?: return@run
                    id = R.id.creditRb
                    val optionFive = ViewFinder.findChildViewById(R.id.creditRb, view) as RadioButton? ?: return@run
                    id = R.id.customerTypeRg
                    val customerTypeRg = ViewFinder.findChildViewById(R.id.customerTypeRg, view) as RadioGroup? ?: return@run
                    id = R.id.customerTypeTv
                    // Looked up only to require that it exists; the binding does not keep it.
                    ViewFinder.findChildViewById(R.id.customerTypeTv, view) as CustomMediumTV? ?: return@run
                    id = R.id.institutionRb
                    val optionSix = ViewFinder.findChildViewById(R.id.institutionRb, view) as RadioButton? ?: return@run
                    id = R.id.paymentTypeRg
                    val paymentTypeRg = ViewFinder.findChildViewById(R.id.paymentTypeRg, view) as RadioGroup? ?: return@run
                    id = R.id.paymentTypeTv
                    ViewFinder.findChildViewById(R.id.paymentTypeTv, view) as CustomMediumTV? ?: return@run
                    id = R.id.titleTv
                    ViewFinder.findChildViewById(R.id.titleTv, view) as CustomBoldTv? ?: return@run
                    // The root must be a ConstraintLayout, or the cast throws ClassCastException;
                    // a found view of the wrong type also throws ClassCastException instead of the
                    // message below.
                    return RadioFilterBinding(
                        view as ConstraintLayout,
                        optionOne, optionTwo, applyFilerBtn, cancelIV, optionThree,
                        optionFour, clearFilterTV, optionFive, customerTypeRg, optionSix,
                        paymentTypeRg
                    )
                }
                // Reached only when a lookup returned null. Example: with cashRb absent from the
                // layout, id is R.id.cashRb and the message carries that resource's name.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            1 -> {
                val view = layoutInflater.inflate(R.layout.bottom_sheet_customer_selection_filter, null, false)
                // Same lookup-and-fail scheme as mode 0, with the verification group and its three
                // buttons added.
                var id = R.id.allCustomerTypeRb
                run {
                    val optionOne = ViewFinder.findChildViewById(R.id.allCustomerTypeRb, view) as RadioButton? ?: return@run
                    id = R.id.allPaymentTypeRb
                    val optionTwo = ViewFinder.findChildViewById(R.id.allPaymentTypeRb, view) as RadioButton? ?: return@run
                    id = R.id.allVerificationRb
                    val optionThree = ViewFinder.findChildViewById(R.id.allVerificationRb, view) as RadioButton? ?: return@run
                    id = R.id.applyFilterBtn
                    val applyFilerBtn = ViewFinder.findChildViewById(R.id.applyFilterBtn, view) as CustomBtn? ?: return@run
                    id = R.id.cancelIv
                    val cancelIV = ViewFinder.findChildViewById(R.id.cancelIv, view) as AppCompatImageView? ?: return@run
                    id = R.id.cashRb
                    val optionFour = ViewFinder.findChildViewById(R.id.cashRb, view) as RadioButton? ?: return@run
                    id = R.id.chemistRb
                    val optionFive = ViewFinder.findChildViewById(R.id.chemistRb, view) as RadioButton? ?: return@run
                    id = R.id.clearFilterTv
                    val clearFilterTV = ViewFinder.findChildViewById(R.id.clearFilterTv, view) as CustomTV? ?: return@run
                    id = R.id.creditRb
                    val optionSix = ViewFinder.findChildViewById(R.id.creditRb, view) as RadioButton? ?: return@run
                    id = R.id.customerTypeRg
                    val customerTypeRg = ViewFinder.findChildViewById(R.id.customerTypeRg, view) as RadioGroup? ?: return@run
                    id = R.id.customerTypeTv
                    ViewFinder.findChildViewById(R.id.customerTypeTv, view) as CustomMediumTV? ?: return@run
                    id = R.id.customerVerificationTv
                    ViewFinder.findChildViewById(R.id.customerVerificationTv, view) as CustomMediumTV? ?: return@run
                    id = R.id.institutionRb
                    val optionSeven = ViewFinder.findChildViewById(R.id.institutionRb, view) as RadioButton? ?: return@run
                    id = R.id.paymentTypeRg
                    val paymentTypeRg = ViewFinder.findChildViewById(R.id.paymentTypeRg, view) as RadioGroup? ?: return@run
                    id = R.id.paymentTypeTv
                    ViewFinder.findChildViewById(R.id.paymentTypeTv, view) as CustomMediumTV? ?: return@run
                    id = R.id.titleTv
                    ViewFinder.findChildViewById(R.id.titleTv, view) as CustomBoldTv? ?: return@run
                    id = R.id.unverifiedRb
                    val optionEight = ViewFinder.findChildViewById(R.id.unverifiedRb, view) as RadioButton? ?: return@run
                    id = R.id.verificationRg
                    val verificationRg = ViewFinder.findChildViewById(R.id.verificationRg, view) as RadioGroup? ?: return@run
                    id = R.id.verifiedRb
                    val optionNine = ViewFinder.findChildViewById(R.id.verifiedRb, view) as RadioButton? ?: return@run
                    return RadioFormBinding(
                        view as ConstraintLayout,
                        optionOne, optionTwo, optionThree, applyFilerBtn, cancelIV,
                        optionFour, optionFive, clearFilterTV, optionSix, customerTypeRg,
                        optionSeven, paymentTypeRg, optionEight, verificationRg,
                        optionNine
                    )
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

            else -> {
                val view = layoutInflater.inflate(R.layout.bottom_sheet_delivery_history_filter, null, false)
                // Same scheme for the delivery-history layout; the text-input layouts, status
                // group and labels are checked for presence but not kept.
                var id = R.id.applyFilterBtn
                run {
                    val applyFilerBtn = ViewFinder.findChildViewById(R.id.applyFilterBtn, view) as CustomBtn? ?: return@run
                    id = R.id.cancelIv
                    val cancelIV = ViewFinder.findChildViewById(R.id.cancelIv, view) as AppCompatImageView? ?: return@run
                    id = R.id.cashDueRb
                    val cashDueRb = ViewFinder.findChildViewById(R.id.cashDueRb, view) as RadioButton? ?: return@run
                    id = R.id.clearFilterTv
                    val clearFilterTV = ViewFinder.findChildViewById(R.id.clearFilterTv, view) as CustomTV? ?: return@run
                    id = R.id.deliveredRb
                    val deliveredRb = ViewFinder.findChildViewById(R.id.deliveredRb, view) as RadioButton? ?: return@run
                    id = R.id.fromDateAtv
                    val fromDateAtv = ViewFinder.findChildViewById(R.id.fromDateAtv, view) as AutoCompleteTextView? ?: return@run
                    id = R.id.fromDateTil
                    ViewFinder.findChildViewById(R.id.fromDateTil, view) as TextInputLayout? ?: return@run
                    id = R.id.maxAmountEt
                    // inputOne holds the maximum amount and inputTwo the minimum; setUpViews
                    // relies on this pairing.
                    val inputOne = ViewFinder.findChildViewById(R.id.maxAmountEt, view) as TextInputEditText? ?: return@run
                    id = R.id.maxAmountTil
                    ViewFinder.findChildViewById(R.id.maxAmountTil, view) as TextInputLayout? ?: return@run
                    id = R.id.minAmountEt
                    val inputTwo = ViewFinder.findChildViewById(R.id.minAmountEt, view) as TextInputEditText? ?: return@run
                    id = R.id.minAmountTil
                    ViewFinder.findChildViewById(R.id.minAmountTil, view) as TextInputLayout? ?: return@run
                    id = R.id.orderStatusRg
                    ViewFinder.findChildViewById(R.id.orderStatusRg, view) as RadioGroup? ?: return@run
                    id = R.id.orderStatusTv
                    ViewFinder.findChildViewById(R.id.orderStatusTv, view) as CustomMediumTV? ?: return@run
                    id = R.id.partialReturnRb
                    val partialReturnRb = ViewFinder.findChildViewById(R.id.partialReturnRb, view) as RadioButton? ?: return@run
                    id = R.id.returnRb
                    val returnRb = ViewFinder.findChildViewById(R.id.returnRb, view) as RadioButton? ?: return@run
                    id = R.id.titleTv
                    ViewFinder.findChildViewById(R.id.titleTv, view) as CustomBoldTv? ?: return@run
                    id = R.id.toDateAtv
                    val toDateAtv = ViewFinder.findChildViewById(R.id.toDateAtv, view) as AutoCompleteTextView? ?: return@run
                    id = R.id.toDateTil
                    ViewFinder.findChildViewById(R.id.toDateTil, view) as TextInputLayout? ?: return@run
                    return TextFormBinding(
                        view as ConstraintLayout,
                        applyFilerBtn, cancelIV, cashDueRb, clearFilterTV, deliveredRb, fromDateAtv,
                        inputOne, inputTwo, partialReturnRb, returnRb, toDateAtv
                    )
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    /**
     * Opens a date picker on today's date, not on the field's current text, and writes the chosen
     * date into target.
     */
    private fun showDatePicker(target: AutoCompleteTextView) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                target.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
