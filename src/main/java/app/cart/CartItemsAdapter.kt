/*
 * Renders cart rows through the binding-based base adapter: each bound row shows name, unit price,
 * a quantity field and the line total, and its buttons change the item's quantity or report a
 * removal. Quantity changes alter the CartItemRoomEntity in place and then call onUpdateQty so the
 * owner can recompute totals, while removal is left entirely to onRemoveItem.
 */
package app.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.cartbinding.CartItemBinding
import app.diff.ItemDiffCallback
import amount.round as roundAmount
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.onClick
import app.util2.toAmountText
import app.util2.toBengaliNumber
import com.jallatro.entity.room.CartItemRoomEntity

class CartItemsAdapter(
    val onRemoveItem: (CartItemRoomEntity) -> Unit,
    @JvmField val onUpdateQty: (CartItemRoomEntity) -> Unit
) : BindingAdapter(ItemDiffCallback(14)) {
    /**
     * The base adapter hands over untyped items, so this cast holds only while every submitted row
     * is a CartItemRoomEntity, which the typed submitList keeps.
     */
    override fun bind(binding: ViewProvider, item: Any, position: Int) = bind(binding, item as CartItemRoomEntity, position)

    /** The cart rows as CartStateCollector hands them over. */
    fun submitList(list: ArrayList<CartItemRoomEntity>) = submitList(list as List<Any>)


    fun bind(
        binding: ViewProvider,
        item: CartItemRoomEntity,
        position: Int
    ) {
        val b = binding as CartItemBinding
        b.productNameTv.text = item.productName
        b.unitPriceTv.text = b.root.context.getString(
            R.string.unit_price_format, item.unitPrice
        )
        // The row's one watcher (kept in the field's tag) leaves before the field shows this item.
        (b.quantityEt.tag as? QuantityWatcher)?.let { b.quantityEt.removeTextChangedListener(it) }
        b.quantityEt.setText(item.quantity.toBengaliNumber().toString())
        // Unit price times quantity, then rounded and formatted, e.g. 12.5 × 3 gives 37.5 before
        // rounding.
        b.totalPriceTv.text = (item.unitPrice * item.quantity
            .toDouble()).roundAmount().toAmountText()
        val watcher = QuantityWatcher(item, b, this, 0)
        b.quantityEt.tag = watcher
        b.quantityEt.addTextChangedListener(watcher)
        b.addIv.onClick {
            // The entity itself is changed, so onUpdateQty receives the same object with the new
            // quantity.
            item.quantity += 1
            b.quantityEt.setText(item.quantity.toBengaliNumber().toString())
            onUpdateQty(item)
        }
        b.minusIv.onClick {
            // Quantity never goes below 1 through this button; at 1 the tap does nothing.
            if (item.quantity > 1) {
                item.quantity -= 1
                b.quantityEt.setText(item.quantity.toBengaliNumber().toString())
                onUpdateQty(item)
            }
        }
        b.removeIv.onClick { onRemoveItem(item) }
    }

    override fun createBinding(
        parent: ViewGroup
    ): ViewProvider = CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
