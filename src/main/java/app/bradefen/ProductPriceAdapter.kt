/*
 * Binds each product row with its name, unit price, price including VAT, quantity and rounded
 * total price. List changes are diffed by the callback passed to the constructor.
 */
package app.bradefen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.bradefen.databinding.PlaceReturnRowBinding as LinearRowBinding
import app.ui.lifecycle.formatAmount
import amount.round as roundAmount
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import com.jallatro.entity.product.ProductUpdatePriceApiEntity

class ProductPriceAdapter(diffUtil: DiffUtil.ItemCallback<ProductUpdatePriceApiEntity>) : BindingAdapter<ProductUpdatePriceApiEntity, LinearRowBinding>(diffUtil) {
    override fun bind(binding: LinearRowBinding, item: ProductUpdatePriceApiEntity, position: Int) {
        binding.labelB.text = item.productName
        // The unit price goes into the format string unrounded.
        binding.valueC.text = binding.root.context.getString(R.string.unit_price_format, item.baseTp)
        // VAT is added to the base price before rounding, so baseTp 100.0 with baseVat 15.0 shows
        // the rounded sum 115 through toString rather than formatAmount.
        binding.valueB.text = binding.root.context.getString(R.string.price_with_vat_format, (item.baseVat + item.baseTp).roundAmount().toString())
        binding.valueA.text = item.quantity.toString()
        binding.labelA.text = item.totalPrice.roundAmount().formatAmount()
    }

    /**
     * Rows are inflated without attaching to the parent, because RecyclerView attaches them
     * itself.
     */
    override fun createBinding(parent: ViewGroup): LinearRowBinding =
        LinearRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
