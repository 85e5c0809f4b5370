/*
 * Shows each order item as one summary row in a list. The given DiffUtil callback goes to the base
 * adapter, which compares items for list updates. createBinding inflates a row without attaching
 * it, and bind then fills the product name, unit price, VAT-inclusive price, quantity and net
 * total.
 */
package app.reviewdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import amount.AmountFormatter
import app.binding.second.SummaryRowBinding
import app.reviewdetails.ItemBindingAdapter as BindingAdapter
import app.scheduling.FontUtils
import com.jallatro.entity.order.OrderItemsDetails
import com.jallatro.revieworderdetails.R

class OrderItemsAdapter(callback: DiffUtil.ItemCallback<OrderItemsDetails>) : BindingAdapter<OrderItemsDetails, SummaryRowBinding>(callback) {

    override fun bind(binding: SummaryRowBinding, item: OrderItemsDetails, pos: Int) {

        binding.valueText.text = item.productName

        binding.extraText.text = binding.root.context.getString(R.string.unit_price, item.unitTp)

        // The VAT-inclusive unit price is unitVat plus unitTp, rounded by AmountFormatter before
        // it goes into the string; for example, 100.0 plus 15.0 passes 115.0.
        binding.noteText.text = binding.root.context.getString(R.string.vat_percentage_price, AmountFormatter.round(item.unitVat + item.unitTp).toString())

        binding.unitText.text = item.quantity.toString()

        // The net total is rounded by AmountFormatter first and then formatted by FontUtils.
        binding.labelText.text = FontUtils.formatAmount(AmountFormatter.round(item.netTotal))

    }

    override fun createBinding(parent: ViewGroup): SummaryRowBinding {

        return SummaryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    }

}
