/*
 * Shows each territory's sales target as a list row: the amount rounded to a whole number with
 * separators, the code with the area name, and the rounded ratio. Both numbers turn red when the
 * territory is marked modified. BindingAdapter creates rows through createBinding and fills them
 * through bind. A row click hands that row's item to onItemClicked.
 */
package salestarget.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.diff.ItemDiffCallback
import app.recycler.base.BindingAdapter
import app.scheduling.FontUtils
import app.ui.lifecycle.setSafeOnClickListener
import com.jallatro.entity.salestarget.TerritoryWiseSalesTarget
import amount.AmountFormatter
import targetbinding.SalesTargetItemBinding
import kotlin.math.roundToInt

class TerritoryTargetAdapter(
    val onItemClicked: (TerritoryWiseSalesTarget) -> Unit,
) : BindingAdapter(ItemDiffCallback(8)) {

    override fun createBinding(parent: ViewGroup): ViewBinding =
        SalesTargetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(
        binding: ViewBinding,
        item: Any,
        position: Int,
    ) {
        // The item is smart cast here; any other item type throws ClassCastException.
        item as TerritoryWiseSalesTarget
        val itemBinding = binding as SalesTargetItemBinding
        with(itemBinding) {
            // roundToInt rounds ties upward, so 1234.5 becomes 1235, and a NaN amount throws.
            tvAmount.text =
                FontUtils.formatWithSeparators(item.targetAmount.roundToInt())
            tgAreaVanName.text =
                root.context.getString(
                    R.string.area_code_name_format,
                    item.displayCode,
                    item.salesAreaName,
                )
            tvRatio.setText(AmountFormatter.round(item.ratioPercent).toString())

            with(root) {
                // Both branches set a color because rows are reused. Without the default color, a
                // recycled row would keep the red of a modified item.
                tvAmount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isModified) {
                            R.color.status_cancel_red
                        } else {
                            R.color.text_default_dark
                        },
                    ),
                )
                tvRatio.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (item.isModified) {
                            R.color.status_cancel_red
                        } else {
                            R.color.text_default_dark
                        },
                    ),
                )
            }
            // The listener is set again on every bind, so it captures the item now shown rather
            // than an earlier one.
            root.setSafeOnClickListener {
                onItemClicked(item)
            }
        }
    }
}
