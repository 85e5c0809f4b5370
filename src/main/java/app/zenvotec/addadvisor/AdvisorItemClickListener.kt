/*
 * Copies the row checkbox's current checked state into the advisor entity on click, reports the
 * entity through the owner's onItemSelected callback, then asks the owner to redraw that row.
 */
package app.zenvotec.addadvisor

import advisorlist.AdvisorSelectionAdapter
import android.view.View
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import list.ui.ReviewItemBinding

class AdvisorItemClickListener(
    private val  item: AdvisorListApiEntity,
    private val  binding: ReviewItemBinding,
    private val  owner: AdvisorSelectionAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        item.isSelected = binding.checkboxCb.isChecked
        owner.onItemSelected.invoke(item)
        owner.notifyItemChanged(position)
    }
}
