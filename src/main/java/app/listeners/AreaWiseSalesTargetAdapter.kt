/*
 * Binds area-wise sales targets into list rows. createBinding inflates one row layout per view
 * holder, and bind fills it from an AreaWiseSalesTarget. Each row shows the rounded amount, the
 * display code with the area name, and the formatted ratio, all colored by the item's modified
 * flag. A tap hands the item back through the constructor's onClick.
 */
package app.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import androidx.core.content.ContextCompat as ColorResolver
import app.databinding.SalesTargetAreaItemBinding
import app.diff.ItemDiffCallback
import app.formatting.formatPercent
import app.recycler.base.BindingAdapter
import app.scheduling.formatWithSeparators
import app.ui.lifecycle.setSafeOnClickListener
import com.jallatro.entity.salestarget.AreaWiseSalesTarget
import kotlin.math.roundToInt

class AreaWiseSalesTargetAdapter(
    val onClick: (AreaWiseSalesTarget) -> Unit
) : BindingAdapter(ItemDiffCallback(4)) {

    override fun createBinding(parent: ViewGroup): SalesTargetAreaItemBinding {
        val inflater = LayoutInflater.from(parent.context)
        return SalesTargetAreaItemBinding.inflate(inflater, parent, false)
    }

    /**
     * The casts assume every item in this adapter is an AreaWiseSalesTarget bound to this row
     * layout; any other type throws ClassCastException.
     */
    override fun bind(binding: androidx.viewbinding.ViewBinding, item: Any, position: Int) {
        val holder = binding as SalesTargetAreaItemBinding
        item as AreaWiseSalesTarget

        // roundToInt rounds to the nearest whole number with ties going up, so 1234.5 shows as
        // 1235 before the separators are added.
        holder.amount.text = formatWithSeparators(item.targetAmount.roundToInt())
        holder.name.text = holder.root.context.getString(
            R.string.sales_area_with_code,
            item.displayCode,
            item.salesAreaName
        )
        val percentString: String = formatPercent(item.ratioPercent).toString()
        holder.ratio.text = percentString
        // Modified items show red and unmodified ones show orange; the amount and the ratio each
        // pick their color by the same rule, so both always match.
        val amountColorKey = if (item.isModified) R.color.red_500 else R.color.orange_500
        holder.amount.setTextColor(ColorResolver.getColor(holder.root.context, amountColorKey))
        val ratioColorKey = if (item.isModified) R.color.red_500 else R.color.orange_500
        holder.ratio.setTextColor(ColorResolver.getColor(holder.root.context, ratioColorKey))
        // The listener captures this bind's item, so a recycled row reports whatever it was bound
        // to last.
        holder.root.setSafeOnClickListener {
            onClick.invoke(item)
        }
    }

}
