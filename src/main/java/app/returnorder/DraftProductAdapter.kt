/*
 * Binds each draft return line to a row showing its name, unit price, and the quantity and amount
 * summed over all its batches. Tapping the remove icon hands the item, its bind-time position and
 * this adapter to ItemClickAction. Tapping the quantity passes the item to onUpdateQty.
 */
package app.returnorder

import android.view.LayoutInflater
import android.view.ViewGroup
import amount.round
import app.diff3.EntityDiffCallback
import doctors.adapters.TypedBindingAdapter as BindingAdapter
import app.ui.lifecycle.onClick
import com.jallatro.entity.arguments.PelvaViaProductArguments
import com.jallatro.updatereturnorder.databinding.DraftProductRowBinding as SummaryRowBinding
import formatting.formatString as format

class DraftProductAdapter(
     val onRemoveItem: UpdateNorvaVioHandlers,
     val onUpdateQty: UpdateNorvaVioHandlers,
) : BindingAdapter<PelvaViaProductArguments, SummaryRowBinding>(EntityDiffCallback()) {

    override fun bind(
        binding: SummaryRowBinding,
        item: PelvaViaProductArguments,
        position: Int,
    ) {
        with(binding) {

            actionText.text = item.productName
            footerText.text = root.context.getString(
                R.string.rate_with_symbol_format,
                item.unitPrice
            )
            // Shows the total quantity across batches, so an item with an empty batchList shows 0.
            qtyTv.text = item.batchList.sumOf { it.totalQty }.toString()
            // The batch amounts are summed first, and only the total is rounded and formatted.
            boldText.text = item.batchList.sumOf { it.totalAmount }.round().format()

            // The position is captured when the row is bound, not when it is tapped.
            removeIv.onClick(app.pelvavia.ItemClickAction(item, position, 9, this@DraftProductAdapter))
            qtyTv.onClick { onUpdateQty(item) }
        }
    }


    override fun createBinding(parent: ViewGroup): SummaryRowBinding =
        SummaryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

}
