/*
 * Shows order line items as TotalsRowBinding rows in a BindingAdapter list. createBinding inflates
 * a row, and bind fills it with the product name, unitTp, the rounded sum of unitTp and unitVat,
 * the quantity and the rounded netTotal.
 */
package orderdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.ui.bindings.TotalsRowBinding
import com.jallatro.entity.order.OrderItemsDetails
import com.jallatro.orderdetails.R
import amount.AmountFormatter
import app.recycler.base.BindingAdapter
import app.scheduling.FontUtils

class OrderItemsAdapterDelegate(diffCallback: DiffUtil.ItemCallback<Any>) : BindingAdapter(diffCallback) {
    override fun bind(binding: ViewBinding, item: Any, position: Int) {
        // Both casts throw ClassCastException for any other binding or item type, so this
        // adapter's list must hold only OrderItemsDetails.
        with(binding as TotalsRowBinding) {
            val orderItemsDetails = item as OrderItemsDetails
            second.text = orderItemsDetails.productName
            fifth.text = root.context.getString(R.string.text_pattern_unit_tp, orderItemsDetails.unitTp)
            // The sum is rounded as a whole, while the fifth view shows unitTp unrounded.
            fourth.text = root.context.getString(
                R.string.text_pattern_unit_vat_infinity,
                AmountFormatter.round(
                    value = orderItemsDetails.unitTp +  orderItemsDetails.unitVat
                ).toString()
            )
            third.text = orderItemsDetails.quantity.toString()
            val roundedTotal = AmountFormatter.round(orderItemsDetails.netTotal)
            first.text = FontUtils.formatAmount(roundedTotal)
        }
    }

    /**
     * The inflater gets false for attachToParent because RecyclerView attaches each row itself.
     */
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return TotalsRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }

}
