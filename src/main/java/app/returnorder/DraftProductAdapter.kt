package app.returnorder

import android.view.LayoutInflater
import android.view.ViewGroup
import amount.round
import app.diff2.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.onClick
import com.jallatro.entity.arguments.PelvaViaProductArguments
import detailscreen.SummaryRowBinding
import text.format

/**
 * Both handlers share one type. Removal and quantity edits differ only by which handler is called.
 */
class DraftProductAdapter(
     private val onRemoveItem: UpdateNorvaVioHandlers,
     private val onUpdateQty: UpdateNorvaVioHandlers,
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
            // Sums across batches, e.g. batches of 2 and 3 show 5. An empty batchList shows 0.
            qtyTv.text = item.batchList.sumOf { it.totalQty }.toString()
            boldText.text = item.batchList.sumOf { it.totalAmount }.round().format()

            // Handlers receive the position captured at bind time.
            removeIv.onClick { onRemoveItem(item, position) }
            qtyTv.onClick { onUpdateQty(item, position) }
        }
    }


    override fun createBinding(parent: ViewGroup): SummaryRowBinding =
        SummaryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

}
