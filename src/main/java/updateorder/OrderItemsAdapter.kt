/*
 * Binds each order line item to a row with name, unit price, quantity and a rounded line total,
 * and wires the quantity field and the plus, minus and remove buttons to listeners that get this
 * adapter and the row position.
 */
package updateorder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cart.QuantityWatcher
import updateorder.databinding.OrderItemBinding
import app.diff2.EntityDiffCallback
import app.pelvavia.ItemClickAction
import amount.AmountFormatter
import updateorder.TypedBindingAdapter as BindingAdapter
import app.scheduling.FontUtils
import app.ui.lifecycle.setSafeOnClickListener
import com.jallatro.entity.order.OrderItemsDetails

/**
 * Order line items with quantity controls; every quantity change is reported to [onUpdateQty].
 */
class OrderItemsAdapter(
    @JvmField val onUpdateQty: (Any) -> Unit,
) : BindingAdapter<OrderItemsDetails, OrderItemBinding>(EntityDiffCallback(19)) {

    override fun createBinding(parent: ViewGroup): OrderItemBinding =
        OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(binding: OrderItemBinding, item: OrderItemsDetails, position: Int) {
        binding.productNameTv.text = item.productName
        binding.unitPriceTv.text = binding.root.context.getString(R.string.unit_price_format, item.unitTp)
        // The row's one watcher (kept in the field's tag) leaves before the field shows this item.
        (binding.qtyEt.tag as? QuantityWatcher)?.let { binding.qtyEt.removeTextChangedListener(it) }
        // Set before the new watcher is attached, so this programmatic text is not seen by it.
        binding.qtyEt.setText(item.quantity.toString())

        // Unit price times stored quantity, e.g. 12.5 × 3 = 37.5, then rounded by AmountFormatter.
        val originalPrice = AmountFormatter.round(item.unitTp * item.quantity.toDouble())
        binding.priceTv.text = FontUtils.formatAmount(originalPrice)

        // Stored in the tag so the next bind of this recycled row can remove it first.
        binding.qtyEt.tag = QuantityWatcher(item, binding, this, 1).also { binding.qtyEt.addTextChangedListener(it) }
        binding.removeIv.setSafeOnClickListener(ItemClickAction(item, position, 8, this))
        binding.addIv.setOnClickListener(QuantityClickListener(item, this, position, 0))
        binding.minusIv.setOnClickListener(QuantityClickListener(item, this, position, 1))
    }
}
