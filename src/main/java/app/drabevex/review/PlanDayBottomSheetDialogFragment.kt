/*
 * Shows one day's plan in a bottom sheet: a header with the plan date, plus cancel and edit
 * buttons and a delete button that appears only when verifyDate is empty. The constructor takes
 * the date strings and the edit and delete callbacks. Each button runs a PlanDayActionHandler,
 * which calls back into those fields and dismisses the sheet. setUpViews reads binding and the
 * dialog, so it relies on createBinding having run and the dialog existing.
 */
package app.drabevex.review

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.base.BaseBindingFragment
import app.ui.dialogs.ActionBarBinding
import app.ui.lifecycle.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.designsystem.CustomBoldTv
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class PlanDayBottomSheetDialogFragment(
    val planDate: String = "",
    val verifyDate: String = "",
    val onDayDeleteListener: (() -> Unit) = {},
    val onDayEditListener: (() -> Unit) = {},
) : BaseBindingFragment<ActionBarBinding>() {

    // Resolved on first use through handler case 0, so it must not be read before the fragment's
    // dialog exists, or the cast throws.
    private val bottomSheet by lazy {
        PlanDayActionHandler(this, 0).invoke() as BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the custom bottom-sheet
        // style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogFragment)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        isCancelable = true
        // Opens the sheet fully expanded rather than at its peek height.
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Reformats planDate to day, short month and year, so a plan on 7 March reads 07 Mar
        // followed by the year; unparsable input leaves the header's date part empty.
        val dateString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).run {
            try {
                val date = parse(planDate)
                val desiredFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                desiredFormat.format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        binding.header.text = getString(R.string.plan_for, dateString)
        // GONE removes the delete button from the layout instead of leaving a gap where it was.
        binding.deleteBtn.visibility = if (verifyDate.isEmpty()) View.VISIBLE else View.GONE

        binding.cancelIV.onClick { PlanDayActionHandler(this, 1).invoke() }
        binding.deleteBtn.onClick { PlanDayActionHandler(this, 2).invoke() }
        binding.editBtn.onClick { PlanDayActionHandler(this, 3).invoke() }
    }

    override fun createBinding(): ActionBarBinding {
        // Builds the binding by hand: the required views are looked up one after another, and
        // missingId always holds the id being checked, so the exception names the first view that
        // is absent.
        val view = layoutInflater.inflate(R.layout.fragment_plan_day_dialog, null, false)

        var missingId = R.id.bottom_sheet_icon
        val bottomSheetIcon = view.findViewById<AppCompatImageView>(R.id.bottom_sheet_icon)
        if (bottomSheetIcon != null) {
            missingId = R.id.btn_delete
            val btnDelete = view.findViewById<AppCompatButton>(R.id.btn_delete)
            if (btnDelete != null) {
                missingId = R.id.btn_edit
                val btnEdit = view.findViewById<AppCompatButton>(R.id.btn_edit)
                if (btnEdit != null) {
                    missingId = R.id.txt_header
                    val txtHeader = view.findViewById<CustomBoldTv>(R.id.txt_header)
                    if (txtHeader != null) {
                        missingId = R.id.txt_subtitle
                        // The subtitle must exist in the layout although the binding does not keep it
                        if (view.findViewById<CustomBoldTv>(R.id.txt_subtitle) != null) {
                            // The root view is cast to ConstraintLayout, so a layout with any
                            // other root type throws ClassCastException.
                            return ActionBarBinding(
                                view as ConstraintLayout,
                                bottomSheetIcon,
                                btnDelete,
                                btnEdit,
                                txtHeader,
                            )
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's full package:type/name form for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
