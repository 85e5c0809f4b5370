/*
 * Binds each brand product to a row that shows its name on a rectangle outlined in amber. The
 * rectangle is filled with the checked colour when isChecked is set, and with the light primary
 * colour otherwise.
 */
package app.calralia.brandproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.BrandProductItemBinding
import androidx.core.content.ContextCompat as ColorResolver
import app.diff2.EntityDiffCallback
import app.pelvavia.ItemClickAction
import app.listeners.SalesTargetFunction
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import types.ShapeType
import app.ui.lifecycle.onClick
import com.elvovel.layout.CustomConstraintLayout
import com.jallatro.entity.zenvotec.BrandProductApiEntity

class BrandProductListAdapter(val onItemSelected: SalesTargetFunction) :
    BindingAdapter<BrandProductApiEntity, BrandProductItemBinding>(EntityDiffCallback(2)) {

    override fun bind(binding: BrandProductItemBinding, item: BrandProductApiEntity, position: Int) {
        binding.apply {
            brandTv.text = item.brand
            // Fill colour, shape type, stroke colour and stroke width; 480 keeps the defaults for the rest
            CustomConstraintLayout.applyShape(
                root,
                if (item.isChecked) ColorResolver.getColor(root.context, R.color.brand_checked_background) else ColorResolver.getColor(root.context, R.color.colorPrimaryLight),
                ShapeType.Rectangle,
                ColorResolver.getColor(root.context, R.color.amber_200),
                1f)
            // Each bind replaces the row's click handler with one that carries the current item,
            // its position and this adapter, so a recycled view acts on the entity it now shows.
            root.onClick(ItemClickAction(item, position, 4, this@BrandProductListAdapter))
        }
    }

    override fun createBinding(parent: ViewGroup): BrandProductItemBinding {
        // The row is inflated against parent without being attached, so the RecyclerView adds the
        // row itself and its layout params match parent.
        return BrandProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
