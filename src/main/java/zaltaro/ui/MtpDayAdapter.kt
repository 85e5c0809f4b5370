/*
 * Binds each MtpDay to a label card that shows its day of month and tints that day's oval. The
 * tint comes from the visit flag, then the leave, meeting or holiday flags, or marks today. Taps
 * go to the callback with the item and its id.
 */
package zaltaro.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.torvefen.TorveFenCallback
import app.diff.ItemDiffCallback
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import app.ui.cards.LabelCardBinding
import androidx.core.content.ContextCompat as ColorResolver
import app.ui.lifecycle.ViewUtils
import types.ShapeType
import app.util.getFormattedDate
import com.elvovel.textview.TextViewRegular
import com.jallatro.entity.drabevex.MtpDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MtpDayAdapter(
    val onClickListener: TorveFenCallback
) : BindingAdapter<MtpDay, LabelCardBinding>(ItemDiffCallback(18)) {

    override fun createBinding(parent: ViewGroup): LabelCardBinding {
        return LabelCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: LabelCardBinding, item: MtpDay, position: Int) {
        // A planDate in yyyy-MM-dd HH:mm:ss form yields only its two-digit day, such as 07.
        binding.planTv.text = item.planDate.formatDate(
            toFormat = "dd",
            fromFormat = "yyyy-MM-dd HH:mm:ss"
        )

        // Reset first because recycled views keep the previous item's color. Branches that set
        // nothing stay transparent: visitFlag N with no Y flag, or a date other than today.
        binding.planTv.applyOvalBackground(Color.TRANSPARENT)

        // visitFlag D wins over every other flag. Under N only the first matching case applies, so
        // leave beats meeting and meeting beats holiday.
        when {
            item.visitFlag == "D" ->
                binding.planTv.applyOvalBackground(ColorResolver.getColor(binding.root.context, R.color.red_200))

            item.visitFlag == "N" -> when {
                item.leaveFlag == "Y" -> binding.planTv.applyOvalBackground(
                    ColorResolver.getColor(binding.root.context, R.color.leave_clr)
                )
                item.meetingFlag == "Y" -> binding.planTv.applyOvalBackground(
                    ColorResolver.getColor(binding.root.context, R.color.meeting_clr)
                )
                item.holidayFlag == "Y" -> binding.planTv.applyOvalBackground(
                    ColorResolver.getColor(binding.root.context, R.color.off_clr)
                )
            }

            else -> {
                // Reached for any visitFlag other than D or N. Only the yyyy-MM-dd part is
                // compared, so the time of day is ignored.
                val itemDate = item.planDate.formatDate(
                    toFormat = "yyyy-MM-dd",
                    fromFormat = "yyyy-MM-dd HH:mm:ss"
                )
                // Today is formatted with the same pattern so the string equality with itemDate
                // can match.
                val currentDate = SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(Calendar.getInstance().time)
                if (itemDate == currentDate) {
                    binding.planTv.applyOvalBackground(
                        ColorResolver.getColor(binding.root.context, R.color.today_clr)
                    )
                }
            }
        }

        ViewUtils.onClick(binding.root) {
            onClickListener(item, item.mtpDayId)
        }
    }

    companion object {
        /**
         * Every branch draws the same oval shape, differing only in color.
         */
        fun TextViewRegular.applyOvalBackground(color: Int) {
            configure(color, ShapeType.Oval, 0f)
        }
    }

}
