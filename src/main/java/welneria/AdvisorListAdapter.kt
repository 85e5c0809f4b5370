/*
 * Binds each advisor entry to a card row that shows the advisor name and the chamber address, and
 * hides the divider on the last row. A tap on a row is passed to the callback given at
 * construction. createBinding inflates each row, and bind fills it.
 */
package welneria

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.jallatro.entity.zenvotec.AdvisorListApiEntity
import ui.binding.form.CardSummaryBinding
import welneria.AdvisorListBindingAdapter as BindingAdapter
import app.lorvavik.ProductDiffCallback
import app.ui.lifecycle.setSafeOnClickListener

class AdvisorListAdapter(
    private val onClickListener: (AdvisorListApiEntity) -> Unit
) : BindingAdapter(ProductDiffCallback(2)) {
    /** The name app.talbevel.ui.DispatchingAction kind 4 reads. */
    val clickListener get() = onClickListener


    override fun bind(binding: ViewBinding, item: Any, position: Int) {
        binding as CardSummaryBinding
        item as AdvisorListApiEntity

        binding.run {
            // With three items, positions 0 and 1 show the divider and position 2 hides it.
            dividerView.isVisible = position != itemCount - 1
            valueText.text = item.advisor.advisorName
            titleText.text = item.chamberAddress
        }
        // The listener is set again on every bind, so a reused row reports its current item.
        binding.root.setSafeOnClickListener {
            onClickListener(item)
        }
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return CardSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
