/*
 * Shows each EvsaVan as a row of day, start time and end time, and styles the day cell by its
 * checked state. Every bind attaches three new EvsaVanClickAction handlers. Clicking the day
 * toggles the row, while the time cells call startTimeClicked or endTimeClicked with the row
 * position. The sheet supplies both callbacks.
 */
package evsavan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.screens.SummaryBinding
import app.diff2.EntityDiffCallback
import doctors.adapters.ItemAdapter as BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.elvovel.textview.TextViewRegular
import com.jallatro.createchamber.R
import com.jallatro.entity.doctor.EvsaVan
import types.ShapeType

class EvsaVanAdapter(
    val startTimeClicked: (Int) -> Unit,
    val endTimeClicked: (Int) -> Unit,
) :
    BindingAdapter<EvsaVan>(EntityDiffCallback(11)) {
    /**
     * Inflated without attaching to the parent, because the RecyclerView adds the row itself.
     */
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return SummaryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun bind(binding: ViewBinding, item: EvsaVan, position: Int) {
        // The cast assumes createBinding made this binding, since bind only receives it as a
        // ViewBinding.
        binding as SummaryBinding
        binding.dayTv.text = item.day
        binding.startTimeAtv.text = item.startTime
        binding.endTimeAtv.text = item.endTime
        val shape = ShapeType.Rectangle
        val color2 = ContextCompat.getColor(binding.root.context, R.color.gray_500)
        // Checked rows get onHoldColor and unchecked rows get white. This goes with the fixed gray
        // above and with white or iconColor text below.
        val color1 = ContextCompat.getColor(
            binding.root.context,
            if (item.isChecked) R.color.onHoldColor else R.color.white
        )
        TextViewRegular.configure(binding.dayTv, color1, shape, 5.0f, color2, 1.0f)
        binding.dayTv.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                if (item.isChecked) R.color.white else R.color.iconColor
            )
        )
        // Case ids 0, 1 and 2 must match the branches in EvsaVanClickAction. The captured
        // position is only refreshed when the row is rebound.
        ViewUtils.onClick(
            binding.dayTv,
            EvsaVanClickAction(
                item,
                adapter = this,
                position = position,
                caseId = 0
            )
        )
        // tv_startTime
        ViewUtils.onClick(
            binding.startTimeAtv,
            EvsaVanClickAction(
                item,
                adapter = this,
                position = position,
                caseId = 1
            )
        )
        // Case 2 falls into the else branch of EvsaVanClickAction, so it goes to endTimeClicked.
        ViewUtils.onClick(
            binding.endTimeAtv,
            EvsaVanClickAction(
                item,
                adapter = this,
                position = position,
                caseId = 2
            )
        )
    }
}
