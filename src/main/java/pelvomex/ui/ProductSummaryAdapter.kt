/*
 * Binds each ProductSummary to a label card that shows its product class name and forwards taps to
 * the owner's onClick callback. Item comparison is delegated to ProductDiffCallback(3).
 */
package pelvomex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.recycler.base.BindingAdapter
import app.lorvavik.ProductDiffCallback
import app.ui.lifecycle.setSafeOnClickListener
import com.jallatro.entity.helper.ProductSummary
import bindings.CardLabelBinding

class ProductSummaryAdapter(internal val onClick: (ProductSummary) -> Unit) :
    BindingAdapter(ProductDiffCallback(3)) {

    override fun createBinding(parent: ViewGroup): CardLabelBinding =
        CardLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: ViewBinding, item: Any, position: Int) {
        // These casts throw if the list ever holds another binding or item type.
        binding as CardLabelBinding
        item as ProductSummary
        with(binding) {
            titleTv.text = item.productClassName
            // The listener is replaced on every bind, so a recycled card reports the item it
            // currently shows.
            titleTv.setSafeOnClickListener {
                onClick(item)
            }
        }
    }
}
