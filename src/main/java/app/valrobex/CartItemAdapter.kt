/*
 * Binds each cart row from a ProductListApiEntity: product name, a price label built from a string
 * resource and baseTp, an editable quantity field, and a line total. Quantity typed into the field
 * goes to a TextInputWatcher kept in the field's tag. The plus and minus buttons run
 * CartQtyAction, which changes the item's quantity, redraws the row and calls onUpdateQty. The
 * remove button calls onRemoveItem.
 */
package app.valrobex

import amount.round
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.diff.ItemDiffCallback
import app.input.TextInputWatcher
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.formatAmount
import app.ui.lifecycle.onClick
import app.valrobex.databinding.PreviewProductRowBinding as SearchBarBinding
import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.previewreturnorder.R

internal class CartItemAdapter(
    val onRemoveItem: ItemActionHandler,
    val onUpdateQty: ItemActionHandler,
) : BindingAdapter(
    callback = ItemDiffCallback(17),
) {
    override fun bind(viewProvider: ViewProvider, item: Any, position: Int) {
        val binding = viewProvider as SearchBarBinding
        item as ProductListApiEntity
        with(binding) {
            hintText.text = item.productName
            actionText.text = rootLayout.context.getString(
                R.string.only_mrp,
                item.baseTp,
            )
            (qtyEt.tag as? TextInputWatcher)?.let { qtyEt.removeTextChangedListener(it) }
            qtyEt.setText(item.cartItemQty.toString())
            // For example, quantity 3 and baseTp 12.5 give 37.5 before rounding and formatting.
            labelText.text =
                (item.cartItemQty * item.baseTp)
                    .round()
                    .formatAmount()
            // Attached only after setText, so the programmatic text is not reported as an edit.
            // The tag keeps the watcher so the next bind can remove it.
            val qtyWatcher = TextInputWatcher(4, item, this@CartItemAdapter)
            qtyEt.tag = qtyWatcher
            qtyEt.addTextChangedListener(
                qtyWatcher,
            )
            removeIv.onClick {
                onRemoveItem(item)
            }
            addIv.onClick(
                CartQtyAction(
                    item = item,
                    adapter = this@CartItemAdapter,
                    position = position,
                    mode = 0,
                ),
            )
            minusIv.onClick(
                CartQtyAction(
                    item = item,
                    adapter = this@CartItemAdapter,
                    position = position,
                    mode = 1,
                ),
            )
        }
    }

    override fun createBinding(parent: ViewGroup): ViewProvider = SearchBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
