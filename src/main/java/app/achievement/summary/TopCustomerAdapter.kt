/*
 * Fills four-label rows with a top customer's name and its rounded, formatted sales, collection
 * and due amounts.
 */
package app.achievement.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import bindings.FourLabelBinding
import app.binding2.ViewProvider
import app.ui.lifecycle.formatAmount
import app.recycler.base.BindingAdapter
import amount.round
import com.jallatro.entity.helper.AcvTopCustomerData

class TopCustomerAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>
) : BindingAdapter(diffCallback) {

    override fun createBinding(parent: ViewGroup): ViewProvider {
        return FourLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        binding: ViewProvider,
        item: Any,
        position: Int
    ) {
        // Both casts assume every item is an AcvTopCustomerData and every binding came from
        // createBinding; anything else throws ClassCastException.
        with(binding as FourLabelBinding) {
            val inventory = item as AcvTopCustomerData
            third.text = inventory.customerName
            // The labels are not filled in order: third gets the name, fourth sales, first
            // collection and second due.
            fourth.text = inventory.salesAmount.round().formatAmount()
            first.text = inventory.collectionAmount.round().formatAmount()
            second.text = inventory.dueAmount.round().formatAmount()
        }
    }
}
