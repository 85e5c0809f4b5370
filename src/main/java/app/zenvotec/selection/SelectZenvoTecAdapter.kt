/*
 * Shows sales areas as single-label rows for the selection sheet. Each row's click is wrapped in a
 * kind-0 ClickDispatcher, which passes that row's entity back to this adapter's onClickListener.
 */
package app.zenvotec.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.binding.lists.RowBinding
import app.diff2.EntityDiffCallback
import app.invoice.EventDispatcher
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.jallatro.entity.zenvotec.ZenvoTecUnderSalesAreaApiEntity

class SelectZenvoTecAdapter(val onClickListener: EventDispatcher) : BindingAdapter(
    EntityDiffCallback(14)
) {
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        binding as RowBinding
        item as ZenvoTecUnderSalesAreaApiEntity

        binding.label.text = item.areaName
        // A new dispatcher is built on every bind, so a recycled row always reports the item it
        // shows now and not the item it showed before.
        ViewUtils.onClick(binding.root, ClickDispatcher(0, this, item))
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        return RowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
