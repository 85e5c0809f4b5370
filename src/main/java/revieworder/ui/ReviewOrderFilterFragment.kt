/*
 * Shows a bottom sheet that cannot be cancelled, where the user edits a review-order filter: date
 * range, order status and sales area. Every edit goes into one filter object, which starts as the
 * constructor's arguments. The apply and clear buttons hand that object to the callback.
 * Constructor values are not kept when the sheet is re-created, so a restored sheet closes itself
 * in onCreate.
 */
package revieworder.ui

import android.os.Bundle
import android.widget.RadioButton
import app.ui.lifecycle.ViewUtils
import app.ui.lifecycle.WorkerAwaitSupport
import app.ui.options.OptionsViewBinding
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.arguments.ReviewOrderFilterArguments
import com.jallatro.entity.helper.EmployeeListApiEntity
import com.jallatro.revieworder.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ReviewOrderFilterFragment(
    private val args: ReviewOrderFilterArguments = ReviewOrderFilterArguments(),
    private val employeeList: ArrayList<EmployeeListApiEntity> = ArrayList(),
    private val onFilterApply: (Any?) -> Unit = {}
) : HiltBottomSheetFragment<OptionsViewBinding>() {

    var filter = ReviewOrderFilterArguments()

    // Casts the fragment's dialog on first use, so it is read only once the dialog exists, as in
    // setUpViews.
    private val bottomSheetDialog by lazy { dialog as BottomSheetDialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        // Assignment shares the object, so each edit below also changes the args instance that was
        // passed in.
        filter = args

        // With cancelling turned off, back presses and outside taps do not close the sheet; only
        // the cancel icon, apply and clear do.
        setCancelable(false)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        ViewUtils.onClick(binding.applyFilerBtn) {
            onFilterApply.invoke(filter)
            dismiss()
        }

        ViewUtils.onClick(binding.cancelIV) {
            dismiss()
        }

        ViewUtils.onClick(binding.fromDateAtv) {
            AppUtils.showDatePickerDialog(
                requireActivity(),
                isBackDateActive = true,
                onSelectedDate = {
                    filter.fromDate = it
                    binding.fromDateAtv.setText(
                        try {
                            // The filter keeps the picker's yyyy-MM-dd string, while the field
                            // shows it as dd MMM yyyy with English month abbreviations. If parsing
                            // fails, the field is left blank but the filter still keeps the raw
                            // value.
                            SimpleDateFormat("dd MMM yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)!!)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            ""
                        }
                    )
                }
            )
        }

        ViewUtils.onClick(binding.toDateAtv) {
            AppUtils.showDatePickerDialog(
                requireActivity(),
                isBackDateActive = true,
                onSelectedDate = {
                    filter.toDate = it
                    binding.toDateAtv.setText(
                        try {
                            // Uses the same conversion and failure handling as the from-date
                            // field.
                            SimpleDateFormat("dd MMM yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)!!)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            ""
                        }
                    )
                }
            )
        }

        ViewUtils.onClick(binding.clearFilterTV) {
            // Resets the six filter fields and applies at once, so clearing needs no extra tap on
            // apply.
            filter.orderStatus = null;
            filter.fromDate = null
            filter.toDate = null
            filter.customerName = null
            filter.salesAreaId = null
            filter.keyword = null;

            onFilterApply.invoke(filter)
            dismiss()
        }

        binding.run {
            // Stored dates are shown as given, without the reformatting that the picker path
            // applies.
            fromDateAtv.setText(args.fromDate)
            toDateAtv.setText(args.toDate)

            // At most one button matches the status code; a null or unknown status leaves all of
            // them unchecked.
            submitRb.isChecked = args.orderStatus == "S"
            approvedRb.isChecked = args.orderStatus == "A"
            cancelledRb.isChecked = args.orderStatus == "C"
            pendingRb.isChecked = args.orderStatus == "N"
            deliveredRb.isChecked = args.orderStatus == "D"
            verifiedRb.isChecked = args.orderStatus == "V"

            // Shows the name of the first employee whose sales area matches; with no match, the
            // text is set to null.
            dropdownOne.setText(employeeList.firstOrNull { it.salesAreaId == args.salesAreaId }?.employeeName)
            dropdownOne.setAdapter(WorkerAwaitSupport.createAdapter(requireContext(), employeeList))
            // The clicked position is used as an index into employeeList.
            dropdownOne.setOnItemClickListener { _, _, i, _ ->
                filter.salesAreaId = employeeList[i].salesAreaId
            }
            submitRb.setRadioClickListener()
            approvedRb.setRadioClickListener()
            verifiedRb.setRadioClickListener()
            cancelledRb.setRadioClickListener()
            pendingRb.setRadioClickListener()
            deliveredRb.setRadioClickListener()
        }
    }

    override fun inflateBinding(): OptionsViewBinding = OptionsViewBinding.inflate(layoutInflater)

    // Selects the order status that the clicked button stands for.
    fun RadioButton.setRadioClickListener() {
        setOnClickListener {
            filter.orderStatus = when (this) {
                binding.submitRb -> "S"
                binding.approvedRb -> "A"
                binding.cancelledRb -> "C"
                binding.pendingRb -> "N"
                binding.deliveredRb -> "D"
                binding.verifiedRb -> "V"
                else -> filter.orderStatus
            }
        }
    }

}
