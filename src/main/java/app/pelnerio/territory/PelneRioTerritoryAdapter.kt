package app.pelnerio.territory

import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.reviewrequest.ui.EventHandler
import app.ui.bindings2.SmallCardBinding
import app.ui.lifecycle.onClick
import com.jallatro.entity.helper.TerritoryApiEntity

/**
 * Shows one territory card per item; a tap hands the bound entity to onClickListener, and the
 * caller keeps the selection state.
 */
class PelneRioTerritoryAdapter(val onClickListener: EventHandler) :
    BindingAdapter(EntityDiffCallback(16)) {

    /** The territories as the sheet hands them over (a typed list, not List<Any>). */
    @JvmName("submitTypedList") fun submitList(list: List<TerritoryApiEntity>) = submitList(list as List<Any>)

    /** The rows come as TerritoryApiEntity and SmallCardBinding; the base hands them over untyped. */
    override fun bind(binding: androidx.viewbinding.ViewBinding, item: Any, position: Int) =
        bind(binding as SmallCardBinding, item as TerritoryApiEntity, position)

    fun bind(binding: SmallCardBinding, item: TerritoryApiEntity, position: Int) {
        // The label is built from territory_code_area, with the area name as the first argument
        // and the display code as the second.
        binding.label.text =
            binding.root.context.getString(R.string.territory_code_area, item.areaName, item.displayCode)
        binding.root.onClick {
            onClickListener(item)
        }
    }

    override fun createBinding(parent: ViewGroup): SmallCardBinding {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = SmallCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding
    }
}
