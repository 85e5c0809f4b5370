/*
 * Binds each product batch into a card showing its batch number, its base quantity, its
 * manufacture and expiry dates reformatted for display, and its rounded, formatted price. Items
 * are diffed with EntityDiffCallback(23), and a click on a card passes that card's item to
 * EventHandler.onItemClicked.
 */
package app.ui.base2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff3.EntityDiffCallback
import updateorder.TypedBindingAdapter as BindingAdapter
import app.reviewrequest.ui.EventHandler
import app.scheduling.FontUtils
import app.ui.binding2.CardItemBinding
import app.ui.lifecycle.ViewUtils
import app.util.formatDate
import com.jallatro.entity.product.ProductBatchApiEntity
import amount.AmountFormatter

class BatchAdapter(
    private val onClickListener: EventHandler
) : BindingAdapter<ProductBatchApiEntity, CardItemBinding>(
    EntityDiffCallback(23)
) {

    /** The card's click by the name app.zenvotec.selection.ClickDispatcher 27 calls it. */
    val clickListener: (ProductBatchApiEntity) -> Unit get() = { onClickListener.onItemClicked(it) }

    override fun createBinding(parent: ViewGroup): CardItemBinding {
        val inflater = LayoutInflater.from(parent.context)
        return CardItemBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        binding: CardItemBinding,
        item: ProductBatchApiEntity,
        position: Int
    ) {
        binding.labelText.text = item.batchNo

        binding.root.apply {
            binding.detailText.text = context.getString(R.string.Box_with, item.baseQty)
            // Both dates are parsed with the pattern yyyy-MM-dd HH:mm:ss and shown as day, short
            // month name and year, then placed into the date_range_with string.
            binding.valueText.text = context.getString(
                R.string.date_range_with,
                formatDate(item.mfgDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"),
                formatDate(item.expDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
            )
            binding.footerText.text = context.getString(
                R.string.mrp,
                FontUtils.formatAmount(AmountFormatter.round(item.baseTp))
            )
            // The listener is set again on every bind, so a recycled card reports the item now
            // bound to it, not the item it showed before.
            ViewUtils.setSafeOnClickListener(this) { onClickListener.onItemClicked(item) }
        }
    }
}
