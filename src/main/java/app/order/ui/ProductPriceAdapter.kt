/*
 * Shows one price summary row per product in a BindingAdapter list. Items are compared with
 * ItemDiffCallback(7) unless another callback is passed in.
 */
package app.order.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.diff.ItemDiffCallback
import binding.BaseBinding
import com.jallatro.entity.product.ProductUpdatePriceApiEntity
import app.ui.lifecycle.formatAmount
import amount.AmountFormatter
import app.ui.binding.SummaryBinding
import app.recycler.base.BindingAdapter

class ProductPriceAdapter(
    diffCallback: DiffUtil.ItemCallback<Any> = ItemDiffCallback(7)
) : BindingAdapter(diffCallback) {
    /** The products as the checkout hands them over. */
    @JvmName("submitTypedList") fun submitList(list: MutableList<*>) = submitList(list as List<Any>)

    override fun createBinding(parent: ViewGroup): BaseBinding {
        return SummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * Each item must be a ProductUpdatePriceApiEntity, or the cast throws.
     */
    override fun bind(binding: BaseBinding, item: Any, position: Int) {
        val product = item as ProductUpdatePriceApiEntity
        (binding as SummaryBinding).run {
            valueTwo.text = product.productName
            // The unit price is shown as baseTp, unrounded.
            valueFive.text = root.context.getString(R.string.unit_price_format, product.baseTp)
            // VAT is added before rounding: baseTp 10.0 plus baseVat 1.5 gives 11.5, which
            // AmountFormatter.round then rounds.
            valueFour.text = root.context.getString(
                R.string.price_with_vat_format, AmountFormatter.round(product.baseTp + product.baseVat).toString()
            )
            valueThree.text = product.quantity.toString()
            // The row total is taken from totalPrice, not computed here from quantity and unit
            // price.
            valueOne.text = AmountFormatter.round(product.totalPrice).formatAmount()
        }
    }

}
