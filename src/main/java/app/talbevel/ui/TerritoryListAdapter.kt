package app.talbevel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.talbevel.R
import app.talbevel.databinding.TerritoryItemBinding
import app.customerupdate.EventDispatcher
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.setSafeOnClickListener
import com.jallatro.entity.helper.TerritoryApiEntity

class TerritoryListAdapter(
    val onClick: EventDispatcher
) : BindingAdapter<TerritoryApiEntity, TerritoryItemBinding>(EntityDiffCallback(26)) {

    override fun bind(binding: TerritoryItemBinding, item: TerritoryApiEntity, position: Int) {
        binding.label.text =
            binding.root.context.getString(R.string.label_area, item.areaName,item.displayCode)

        // A new action is built on each bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setSafeOnClickListener(
            DispatchingAction(0, this, item)
        )
    }

    override fun createBinding(parent: ViewGroup): TerritoryItemBinding {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.territory_item, parent, false)
        val binding = TerritoryItemBinding.bind(itemView)
        return binding
    }


}
