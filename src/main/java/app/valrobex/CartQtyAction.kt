package app.valrobex

import com.jallatro.entity.product.ProductListApiEntity

// Mode 0 raises the quantity by one; any other mode lowers it, but never below one.
internal class CartQtyAction(
    private val item: ProductListApiEntity,
    private val adapter: CartItemAdapter,
    private val position: Int,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                item.cartItemQty++
                adapter.notifyItemChanged(position)
                adapter.onUpdateQty(item)
            }

            else -> {
                // At one, minus does nothing: no redraw and no onUpdateQty call, so the quantity
                // never drops to zero.
                if (item.cartItemQty > 1) {
                    item.cartItemQty--
                    adapter.notifyItemChanged(position)
                    adapter.onUpdateQty(item)
                }
            }
        }
    }
}
