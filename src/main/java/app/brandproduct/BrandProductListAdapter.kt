/*
 * Binds each brand product to a row showing its brand name on a rectangle background whose fill
 * reflects isChecked. Tapping a row flips that flag on the entity itself and rebinds the row, so
 * the checked state is held by the entities and not by the adapter.
 */
package app.brandproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.screens.ItemBinding
import app.diff2.EntityDiffCallback
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import types.ShapeType
import com.jallatro.entity.zenvotec.BrandProductApiEntity

class BrandProductListAdapter(
    val onItemSelected: (BrandProductApiEntity) -> Unit
) : BindingAdapter<BrandProductApiEntity, ItemBinding>(
    listDiff = EntityDiffCallback(7)
) {


    // to inflate and expose binding for single item row
    override fun createBinding(parent: ViewGroup): ItemBinding {
        return ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


    // called for each row
    override fun bind(binding: ItemBinding, item: BrandProductApiEntity, position: Int) {
        binding.label.text = item.brand

        // Checked rows get the lightBg fill and unchecked rows get backgroundBase, while the
        // 1-unit borderSoft stroke is the same for both.
        binding.root.applyShape(
            solidColor = if (item.isChecked) ContextCompat.getColor(binding.root.context, R.color.lightBg)
            else ContextCompat.getColor(binding.root.context, R.color.backgroundBase),
            shapeType = ShapeType.Rectangle,
            strokeColor = ContextCompat.getColor(binding.root.context, R.color.borderSoft),
            strokeWidth = 1f
        )

        binding.root.setOnClickListener {
            // Toggle the item and refresh its row.
            item.isChecked = !item.isChecked
            // Rebinding runs bind again, which repaints the fill from the new flag value.
            notifyItemChanged(position)
        }
    }
}
