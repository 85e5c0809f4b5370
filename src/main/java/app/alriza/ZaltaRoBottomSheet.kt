/*
 * Bottom-sheet dialog where the user fills in a plan change: from and to dates, leave, holiday and
 * meeting options, and a note. The constructor used fixes type, which selects the layout in
 * createBinding and the set of click and text listeners wired in setUpViews. Each of those
 * listeners receives this sheet. The three flags start as "N" and are public mutable fields.
 * onClickListener has the same six-string shape that ChangePlanCallback accepts.
 */
package app.alriza

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.base.BaseBindingFragment
import app.binding2.ViewProvider
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialogHost
import app.drararia.ClickDispatcher
import app.input.TextInputWatcher
import app.ui.lifecycle.ViewUtils
import app.ui.panels.PlanDateSheetBinding
import layouts.SearchFilterBinding
import app.ui.text.FieldTextWatcher
import torvefen.ui.DialogAction
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ZaltaRoBottomSheet private constructor(
    val type: Int,
    val date: String,
    val onClickListener: (String, String, String, String, String, String) -> Unit
) : BaseBindingFragment<PlanDateSheetBinding>() {

    var leaveFlag: String = "N"
    var holidayFlag: String = "N"
    var meetingFlag: String = "N"

    /**
     * This is lazy because requireDialog throws until the dialog exists; the first read happens in
     * setUpViews. The cast throws if the dialog is not a BottomSheetDialog.
     */
    val bottomSheetDialog: BottomSheetDialogHost by lazy {
        requireDialog() as BottomSheetDialogHost
    }

    constructor(planDate: String, onClickListener: ChangePlanCallback) : this(0, planDate, onClickListener)

    /**
     * Passing any Byte as the third argument picks this overload, which gives type 1 with a month
     * text as date.
     */
    constructor(planMonth: String, onClickListener: ChangePlanCallback, marker: Byte) : this(1, planMonth, onClickListener)

    /** For the system's re-creation only (rotation, process restore); onCreate closes it. */
    constructor() : this(0, "", { _, _, _, _, _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds the dialog, so the style must be set
        // here in onCreate, before that happens.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        isCancelable = true
        // State 3 opens the sheet fully expanded
        bottomSheetDialog.behavior.setState(3)

        when (type) {
            // Type 0 codes are: ZaltaRoClickAction 0 for cancel, 1 for the to-date field and 2 for
            // submit; TextInputWatcher 3 on the note; and ClickDispatcher 1 on all three options.
            // The from date is prefilled with date and has no tap handler.
            0 -> with(binding as PlanDateSheetBinding) {
                titleText.text = getString(R.string.plan_date_title_format, date)
                fromDateAtv.setText(date)
                ViewUtils.setSafeOnClickListener(cancelIV, ZaltaRoClickAction(this@ZaltaRoBottomSheet, 0))
                ViewUtils.setSafeOnClickListener(toDateAtv, ZaltaRoClickAction(this@ZaltaRoBottomSheet, 1))
                ViewUtils.setSafeOnClickListener(submitBtn, ZaltaRoClickAction(this@ZaltaRoBottomSheet, 2))
                noteEt.addTextChangedListener(TextInputWatcher(3, noteEt, this@ZaltaRoBottomSheet))
                leaveRB.setOnClickListener(ClickDispatcher(1, leaveRB, this@ZaltaRoBottomSheet))
                holidayRB.setOnClickListener(ClickDispatcher(1, holidayRB, this@ZaltaRoBottomSheet))
                meetingRB.setOnClickListener(ClickDispatcher(1, meetingRB, this@ZaltaRoBottomSheet))
            }
            else -> with(binding as SearchFilterBinding) {
                titleText.text = getString(R.string.plan_date_title_format, date)
                // Here date fills only the title. The from field starts at today in day, short
                // month, year form, and every field, from included, gets a DialogAction with codes
                // 0 to 3.
                fromDateAtv.setText(SimpleDateFormat("dd MMM yyyy", Locale.US).format(Calendar.getInstance().time))
                ViewUtils.setSafeOnClickListener(cancelIV, DialogAction(this@ZaltaRoBottomSheet, 0))
                ViewUtils.setSafeOnClickListener(fromDateAtv, DialogAction(this@ZaltaRoBottomSheet, 1))
                ViewUtils.setSafeOnClickListener(toDateAtv, DialogAction(this@ZaltaRoBottomSheet, 2))
                ViewUtils.setSafeOnClickListener(submitBtn, DialogAction(this@ZaltaRoBottomSheet, 3))
                noteEt.addTextChangedListener(FieldTextWatcher(9, noteEt, this@ZaltaRoBottomSheet))
                leaveRB.setOnClickListener(ClickDispatcher(9, leaveRB, this@ZaltaRoBottomSheet))
                holidayRB.setOnClickListener(ClickDispatcher(9, holidayRB, this@ZaltaRoBottomSheet))
                meetingRB.setOnClickListener(ClickDispatcher(9, meetingRB, this@ZaltaRoBottomSheet))
            }
        }
    }

    /**
     * This must return the binding class that setUpViews casts to for the same type, or the cast
     * there fails.
     */
    override fun createBinding(): PlanDateSheetBinding = when (type) {
        0 -> PlanDateSheetBinding.inflate(layoutInflater)
        else -> SearchFilterBinding.inflate(layoutInflater)
    }
}
