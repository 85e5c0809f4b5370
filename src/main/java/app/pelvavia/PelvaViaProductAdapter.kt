/*
 * Binds each product into a summary row that shows its name, unit price and totals summed over its
 * batches. Tapping the remove icon empties the batches, calls onRemoveItem and redraws that row,
 * while tapping the quantity hands the product to ActionDispatcher with key 4.
 */
package app.pelvavia

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jallatro.entity.arguments.PelvaViaProductArguments
import app.binding2.ViewProvider
import app.diff.ItemDiffCallback
import app.doctorprofile.ActionDispatcher
import lanvizo.SummaryItemBinding
import app.ui.lifecycle.formatAmount
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.setSafeOnClickListener

class PelvaViaProductAdapter(
    val onRemoveItem: (PelvaViaProductArguments) -> Any?,
    val onUpdateQty: (PelvaViaProductArguments) -> Any?
) : BindingAdapter(ItemDiffCallback(6)) {
    override fun createBinding(parent: ViewGroup): ViewProvider {
        return SummaryItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.summary_item, parent, false)
        )
    }

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        (binding as SummaryItemBinding).run {
            val product = item as PelvaViaProductArguments
            codeView.text = product.productName
            priceView.text = root.context.getString(R.string.price_line, product.unitPrice)
            // The quantity and amount are sums over batchList, so batches of 3 and 2 show 5 and an
            // empty list shows 0.
            qtyTv.text = product.batchList.sumOf { it.totalQty }.toString()
            nameView.text =
                product.batchList.sumOf { it.totalAmount }.formatAmount()
            removeIv.setSafeOnClickListener {
                val product = item as PelvaViaProductArguments
                // The batches are emptied before the callback, matching ItemClickAction key 0.
                product.batchList = listOf()
                onRemoveItem(product)
                notifyItemChanged(position)
            }
            qtyTv.setSafeOnClickListener(ActionDispatcher(4, this@PelvaViaProductAdapter, product))
        }
    }
}
