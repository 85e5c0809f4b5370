/*
 * Shows territories as checkable rows, each labelled with its area name and display code. The
 * checked state lives on each entity, so the current list carries the selection back to the
 * caller.
 */
package app.customercreate.coroutines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.ViewUtils
import com.jallatro.customercreate.R
import com.jallatro.entity.helper.TerritoryApiEntity
import ui.binding2.CheckableItemBinding

class TerritoryAdapter(callback: androidx.recyclerview.widget.DiffUtil.ItemCallback<Any>) : BindingAdapter(callback) {

    /** The territories as the picker hands them over and reads them back (typed, not List<Any>). */
    @JvmName("submitTypedList") fun submitList(list: List<TerritoryApiEntity>) = submitList(list as List<Any>)
    /**
     * The cast is unchecked and holds only while every submitted item is a TerritoryApiEntity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getCurrentList(): List<TerritoryApiEntity> = super.getCurrentList() as List<TerritoryApiEntity>

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return CheckableItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
    }

    override fun bind(
        binding: ViewBinding,
        item: Any,
        adapterPosition: Int,
    ) {

        val itemModel = item as TerritoryApiEntity
        val props = binding as CheckableItemBinding;
        props.run{
            // Tapping a row flips the entity's flag and redraws that position, so bind runs again
            // and the checkbox shows the new value.
            ViewUtils.onClick(root) { itemModel.isChecked = !itemModel.isChecked; notifyItemChanged(adapterPosition) }
        }

        props.checkBox.isChecked = itemModel.isChecked;
        props.label.text = props.root.context.getString(R.string.territory_item_label,itemModel.areaName,itemModel.displayCode)

    }
}
