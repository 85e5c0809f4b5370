/*
 * Binds ProductSummaryDetails rows into a four-label card holding the product name, sold quantity,
 * target quantity and an achievement line built from a string resource. The caller supplies the
 * diff callback, so this adapter does not set the equality rules.
 */
package pelvomex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.DiffUtil
import app.recycler.base.BindingAdapter
import com.jallatro.entity.helper.ProductSummaryDetails
import bindings.FourLabelCardBinding

class ProductSummaryDetailsAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>,
) :
    BindingAdapter(diffCallback) {

    override fun bind(binding: ViewBinding, item: Any, position: Int) {
        binding as FourLabelCardBinding
        item as ProductSummaryDetails
        with(binding) {
            second.text = item.productName
            // Labels are not in field order: fourth shows the target and third shows the sold
            // quantity.
            fourth.text = item.targetQty.toString()
            third.text = item.soldQty.toString()
            // achievementPct is turned into text first, so the resource template controls any
            // percent sign or wording around it.
            first.text = root.context.getString(
                R.string.achievement_of_percentage,
                item.achievementPct.toString()
            )
        }
    }

    override fun createBinding(parent: ViewGroup): FourLabelCardBinding =
        FourLabelCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
