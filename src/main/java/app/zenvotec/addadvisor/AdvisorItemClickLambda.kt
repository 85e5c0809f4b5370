package app.zenvotec.addadvisor

import advisorlist.AdvisorSelectionAdapter
import android.view.View
import android.widget.CheckBox
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import list.ui.ReviewItemBinding

/**
 * Opens the advisor's location when the location icon is shown and selection mode is off;
 * otherwise toggles the visible checkbox and reports the selection.
 */
class AdvisorItemClickLambda(
    private val  binding2: ReviewItemBinding,
    private val  owner: AdvisorSelectionAdapter,
    private val  item: AdvisorListApiEntity,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        val iconView: View = binding2.doctorLocationIv
        // The location action runs only when its icon is visible and selection mode is off; every
        // other click falls through to the checkbox.
        if (iconView.visibility == View.VISIBLE && !owner.selectionMode) {
            owner.onClickListener.invoke(item)
        }else{
            val checkBox: CheckBox = binding2.checkboxCb
            // A hidden checkbox makes the click do nothing.
            if (checkBox.visibility == View.VISIBLE){
                checkBox.isChecked = !checkBox.isChecked
                // The item mirrors the checkbox before listeners run, so onItemSelected sees the
                // new state.
                item.isSelected = checkBox.isChecked
                owner.onItemSelected.invoke(item)
                owner.notifyItemChanged(position)
            }
        }
    }
}
