/*
 * Binds each MtpDay to an InfoCardBinding card in a list built on ItemBindingAdapter, with
 * TypedEntityDiffCallback(27) comparing items. For each day, bind shows the day of the month and
 * uses visitFlag to choose which of three views is visible. It fills in the morning and evening
 * shift details and, for leave, meeting or holiday days, a highlighted note. A tap reaches the
 * constructor's onClickListener only for days that are not leave, meeting or holiday and whose
 * visitFlag is not N.
 */
package app.drabevex.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.drabevex.review.TypedEntityDiffCallback as EntityDiffCallback
import app.drabevex.review.MtpDayDetailText as FragmentInitializer
import app.reviewdetails.ItemBindingAdapter as BindingAdapter
import app.scheduling.highlightSubstring
import app.ui.dialogs.InfoCardBinding
import app.ui.lifecycle.onClick
import com.jallatro.entity.drabevex.MtpDay
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class MtpDayAdapter(val onClickListener: ((View?, MtpDay?) -> Unit)) :
    BindingAdapter<MtpDay, InfoCardBinding>(EntityDiffCallback<MtpDay>(27)) {
    override fun bind(
        binding: InfoCardBinding,
        item: MtpDay,
        position: Int
    ) {
        val mtpDay = item

        // Parses planDate as yyyy-MM-dd HH:mm:ss and keeps only the two-digit day, so a plan on
        // the 7th shows 07; unparsable input prints the stack trace and leaves the label empty.
        binding.extraView.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).run {
            try {
                val date = parse(mtpDay.planDate)
                val desiredFormat = SimpleDateFormat("dd", Locale.US)
                desiredFormat.format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        // D with no details shows the no-plan text, Y shows the active-day group and N shows the
        // leave/meeting/holiday text; D with details, or any other value, hides all three.
        binding.noPlanTv.isVisible = mtpDay.visitFlag == "D" && mtpDay.mtpDayDetail.isEmpty()
        binding.activeDayGroup.isVisible = mtpDay.visitFlag == "Y"
        binding.meetingHolidayLeaveTv.isVisible = mtpDay.visitFlag == "N"

        val rootView: CardView = binding.root

        // Keeps only the details whose shift is M, joins them with the MtpDayDetailText transform
        // case 4, puts the result into the morning string and colours the word Morning.
        rootView.context.getString(
            R.string.check_morning_shift,
            mtpDay.mtpDayDetail.filter { it.shift == "M" }
                .joinToString(transform = FragmentInitializer(4))
        ).highlightSubstring(
            rootView.context,
            "Morning",
            R.color.teal_700
        ).also { binding.valueView.text = it }


        // Same as the morning line, but for shift E with transform case 5 and the word Evening.
        rootView.context.getString(
            R.string.check_evening_shift,
            mtpDay.mtpDayDetail.filter { it.shift == "E" }
                .joinToString(transform = FragmentInitializer(5))
        ).highlightSubstring(
            rootView.context,
            "Evening",
            R.color.teal_700
        ).also { binding.titleView.text = it }


        when {
            // Only the first set flag, checked in the order leave, meeting, holiday, writes the
            // text; when none is Y, this bind leaves the text unchanged.
            mtpDay.leaveFlag == "Y" -> rootView.context.getString(R.string.on_leave_for, mtpDay.planNote)
                .highlightSubstring(
                    rootView.context,
                    "Leave",
                    R.color.cl_current_amount
                )
                .also { binding.meetingHolidayLeaveTv.text = it }

            mtpDay.meetingFlag == "Y" -> rootView.context.getString(
                R.string.attending_meeting,
                mtpDay.planNote
            )
                .highlightSubstring(
                    rootView.context,
                    "Meeting",
                    R.color.orange_yellow_crayola
                )
                .also { binding.meetingHolidayLeaveTv.text = it }

            mtpDay.holidayFlag == "Y" -> rootView.context.getString(
                R.string.on_holiday_for,
                mtpDay.planNote
            )
                .highlightSubstring(
                    rootView.context,
                    "Holiday",
                    R.color.green
                )
                .also { binding.meetingHolidayLeaveTv.text = it }
        }

        // The handler is set on every bind and checks the flags of the mtpDay captured here when
        // the card is tapped.
        rootView.setOnClickAction {
            if (
                mtpDay.leaveFlag == "Y"
                || mtpDay.meetingFlag == "Y"
                || mtpDay.visitFlag == "N"
                || mtpDay.holidayFlag == "Y"
            )
                return@setOnClickAction

            onClickListener.invoke(it, mtpDay)
        }
    }

    /**
     * Inflates a fresh card without attaching it to parent; the list attaches it itself.
     */
    override fun createBinding(parent: ViewGroup): InfoCardBinding {
        return InfoCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
