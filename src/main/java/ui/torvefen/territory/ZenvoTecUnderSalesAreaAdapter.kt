/*
 * Recycler adapter that shows each area entity's name in a simple row and reports the tapped
 * entity to the listener, with diffing left to ItemDiffCallback.
 */
package ui.torvefen.territory

import app.diff.ItemDiffCallback
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import app.ui.lifecycle.setSafeOnClickListener
import listbindings.SimpleItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity

class ZenvoTecUnderSalesAreaAdapter(
    val onClickListener: (ZenvoTecUnderSalesAreaApiEntity) -> Unit,
) : BindingAdapter<ZenvoTecUnderSalesAreaApiEntity, SimpleItemBinding>(ItemDiffCallback(5)) {


    override fun bind(
        binding: SimpleItemBinding,
        item: ZenvoTecUnderSalesAreaApiEntity,
        position: Int,
    ) {
        binding.labelView.text = item.areaName
        // The listener is set again on each bind, so a recycled row reports the item it currently
        // shows, not one bound earlier.
        binding.root.setSafeOnClickListener {
            onClickListener(item)
        }
    }

    override fun createBinding(parent: ViewGroup): SimpleItemBinding {
        return SimpleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
