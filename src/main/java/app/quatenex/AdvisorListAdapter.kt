/*
 * Binds each AdvisorListApiEntity into a row that shows the name, phone, degree, address, image
 * and selection state. Selection mode is shared state: a long click turns it on for the whole
 * list, and AdvisorFragmentAction turns it off. While it is on, taps toggle an item's isSelected
 * and report the item through onItemSelected instead of onClickListener.
 */
package app.quatenex

import doctors.adapters.TypedBindingAdapter as BindingAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import com.jallatro.microunionadvisor.R
import list.ui.ReviewItemBinding
import app.diff2.EntityDiffCallback
import app.userlocation.map.loadImage
import app.ui.lifecycle.onClick as setOk

class AdvisorListAdapter(
    val roleId: String,
    val onClickListener: AdvisorClickAction,
    val onItemSelected: AdvisorClickAction
): BindingAdapter<AdvisorListApiEntity, ReviewItemBinding>(EntityDiffCallback(26)) {
    /**
     * This flag is read on every bind to show or hide the row checkbox, so a change only shows
     * after the rows are rebound.
     */
    var selectionMode: Boolean = false

    override fun bind(binding: ReviewItemBinding, item: AdvisorListApiEntity, position: Int) {
        with(binding) {
            checkboxCb.isVisible = selectionMode
            doctorLocationIv.isVisible = item.status == "2"
            priceText.text = item.advisor.advisorName
            // An empty phone shows the str_empty text instead of a blank field.
            countText.text = item.assistantPhone.ifEmpty { root.context.getString(R.string.str_empty) }
            subtitleText.text = item.advisor.degree
            titleText.text = item.chamberAddress
            checkboxCb.isChecked = item.isSelected
            profileImageIv.loadImage(item.advisor.image)
            // Only this role can open and select advisors
            if (roleId == "201") {
                root.setOk {
                    if (selectionMode) {
                        item.isSelected = !item.isSelected
                        checkboxCb.isChecked = item.isSelected
                        notifyItemChanged(position)
                        onItemSelected(item)
                    } else {
                        onClickListener(item)
                    }
                }
                checkboxCb.setOnClickListener {
                    // The checkbox has already toggled itself, so the item copies the new checked
                    // state rather than flipping its own flag.
                    item.isSelected = checkboxCb.isChecked
                    notifyItemChanged(position)
                    onItemSelected(item)
                }
                root.setOnLongClickListener {
                    selectionMode = true
                    // Every row is rebound so that all checkboxes appear, not only the pressed
                    // one; returning true consumes the long click.
                    notifyDataSetChanged()
                    true
                }
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ReviewItemBinding =
        ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
