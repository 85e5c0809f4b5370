/*
 * Shows one planned day in a full-screen bottom sheet: setUpViews formats the date, picks a note,
 * toggles sections by the day's flags and fills a list of visit areas. The close, delete and edit
 * controls route through DayActionCallback, which calls the listeners passed in and then dismisses
 * the sheet.
 */
package app.base.dialog

import app.ui.lifecycle.autoCleared
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.viewbinding.ViewBinding
import app.diff.ItemDiffCallback
import app.ui.cards.DayDetailsBinding
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.onClick
import recycler.RecyclerSetup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jallatro.entity.drabevex.MtpDay
import com.jallatro.zaltaro.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The defaults give the no-argument constructor that the framework uses on re-creation; such an
 * instance carries empty data.
 */
class DayDetailsBottomSheet(
    val mtpDay: MtpDay = MtpDay(emptyList(), "", "", "", "", "", "", "", "", ""),
    val onDayDeleteListener: () -> Unit = {},
    val onDayEditListener: () -> Unit = {}
) :
    BaseHiltDialogFragment<DayDetailsBinding>() {

    // Resolves the dialog on first read, so it must be read only after the dialog exists, as in
    // setUpViews; its type is Any, hence the cast there.
    val bottomSheetDialog by lazy(DayActionCallback(this, 3))
    var adapter by autoCleared<VisitAreaAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // The system re-creates a shown sheet (rotation, process restore) without its data and callbacks: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun setUpViews() {
        this.isCancelable = true
        (bottomSheetDialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.apply {

            val locale = Locale.US
            // Reparses the stored timestamp into day, short month and year, dropping the time;
            // Locale.US fixes English month names, and an unparseable value leaves the date blank.
            val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
            val formattedDate = try {
                val date = inputFormat.parse(mtpDay.planDate)
                val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", locale)
                outputFormat.format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
            dateTv.text = getString(R.string._date, formattedDate);

            // Checks leave, then holiday, then meeting, so the first flag equal to exactly "Y"
            // wins.
            noteTv.text = if (mtpDay.leaveFlag == "Y"){
                getString(R.string.leave_note, mtpDay.planNote);
            }else if (mtpDay.holidayFlag == "Y"){
                getString(R.string.holiday_note, mtpDay.planNote);
            }else if (mtpDay.meetingFlag == "Y"){
                getString(R.string.meeting_note, mtpDay.planNote);
            }else{
                ""
            }

            areaFl.visibility = if (mtpDay.mtpDayDetail.isNotEmpty() && mtpDay.visitFlag == "Y") VISIBLE else GONE
            underReviewTv.visibility = if (mtpDay.isDayUnderReview) VISIBLE else GONE
            // Must follow the note assignment above, since visibility comes from the text just
            // set.
            noteTv.visibility = if (noteTv.text.isNotEmpty()) VISIBLE else GONE
            btnCl.visibility = if (mtpDay.isModificationEnable) VISIBLE else GONE
            // Editing needs a visit day as well as modification rights, while the button row needs
            // only the rights.
            editBtn.visibility = if (mtpDay.isModificationEnable && mtpDay.visitFlag == "Y") VISIBLE else GONE

            adapter = VisitAreaAdapter(ItemDiffCallback { item1, item2 -> item1 == item2 })
            RecyclerSetup.setup(requireContext(), areaRv, adapter)
            adapter.submitList(mtpDay.mtpDayDetail)

            adapter.notifyItemRangeChanged(0, adapter.itemCount)

            cancelIV.onClick(DayActionCallback(this@DayDetailsBottomSheet, 0))
            deleteBtn.onClick(DayActionCallback(this@DayDetailsBottomSheet, 1))
            editBtn.onClick(DayActionCallback(this@DayDetailsBottomSheet, 2))
        }
    }

    override fun createBinding(): DayDetailsBinding {
        return DayDetailsBinding.inflate(layoutInflater)
    }

}
