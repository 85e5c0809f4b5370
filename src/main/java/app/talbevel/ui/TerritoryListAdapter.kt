/*
 * Binds each TerritoryApiEntity to a territory_item row showing its area name and display code. A
 * row tap reaches onClick through DispatchingAction kind 0, and list diffing uses
 * EntityDiffCallback kind 26.
 */
package app.talbevel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.talbevel.R
import app.talbevel.databinding.TerritoryItemBinding
import app.customerupdate.EventDispatcher
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import androidx.viewbinding.ViewBinding
import app.ui.lifecycle.setSafeOnClickListener
import com.jallatro.entity.helper.TerritoryApiEntity

class TerritoryListAdapter(
    val onClick: EventDispatcher
) : BindingAdapter(EntityDiffCallback(26)) {
    /** The rows as typed lists (TerritoryApiEntity), not List<Any>. */
    @JvmName("submitTypedList") fun submitList(list: MutableList<TerritoryApiEntity>) = submitList(list as List<Any>)


    override fun bind(viewBinding: ViewBinding, anyItem: Any, position: Int) {
        val binding = viewBinding as TerritoryItemBinding
        val item = anyItem as TerritoryApiEntity
        binding.label.text =
            binding.root.context.getString(R.string.label_area, item.areaName,item.displayCode)

        // A fresh action is made on every bind, so a recycled row's listener always carries the
        // item now at its position.
        binding.root.setSafeOnClickListener(
            DispatchingAction(0, this, item)
        )
    }

    override fun createBinding(parent: ViewGroup): TerritoryItemBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.territory_item, parent, false)
        val binding = TerritoryItemBinding.bind(itemView)
        return binding
    }


}
