/*
 * Shows customers owed a payment as list rows. The base adapter inflates one
 * CustomerPaymentItemBinding per row through createBinding and fills it in bind. A tap on a row
 * hands that row's customer to the PaymentCallback passed in at construction.
 */
package app.fragment.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import androidx.viewbinding.ViewBinding
import app.scheduling.FontUtils
import app.ui.lifecycle.onClick
import app.userlocation.map.loadImage
import com.jallatro.entity.customer.CustomerForPaymentApiEntity
import com.jallatro.paymentCollectibleCustomers.R
import databinding.CustomerPaymentItemBinding
import types.ShapeType

class CustomerPaymentAdapter(
    val onClickListener: PaymentCallback
) :
    BindingAdapter(
        EntityDiffCallback(21)
    ) {
    /** The rows as typed lists (CustomerForPaymentApiEntity), not List<Any>. */
    @JvmName("submitTypedList") fun submitList(list: MutableList<CustomerForPaymentApiEntity>) = submitList(list as List<Any>)


    override fun createBinding(parent: ViewGroup): CustomerPaymentItemBinding {
        return CustomerPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        viewBinding: ViewBinding,
        anyItem: Any,
        position: Int
    ) {
        // Both casts assume every submitted item is a CustomerForPaymentApiEntity and every
        // binding came from createBinding; anything else throws ClassCastException.
        val binding = viewBinding as CustomerPaymentItemBinding
        val item = anyItem as CustomerForPaymentApiEntity
        binding.apply {
            customerNameTv.text = item.customerName
            phoneTv.text = item.phone
            addressTv.text = item.address
            areaTv.text = root.context.getString(R.string.territory_text, item.areaName, item.areaDisplayCode)
            currentDueTv.text = FontUtils.formatAmount(item.currentDue)
            // The due amount is hidden unless it is positive, so a currentDue of 0 shows nothing
            // while 150 shows the formatted figure.
            currentDueTv.isVisible = item.currentDue > 0
            // Only the exact value "Y" counts as credit; null, "N" or "y" all show Cash.
            val customerType = if (item.creditFlag == "Y") "Credit" else "Cash"
            typeTv.text = customerType
            // Rounded rectangle background, coloured by credit or cash customer
            typeTv.configure(
                ContextCompat.getColor(
                    root.context,
                    if (item.creditFlag == "Y") R.color.red_faded else R.color.flusish_faded
                ),
                ShapeType.Rectangle,
                50f
            )
            profileImageIv.loadImage(item.photo)
            // The listener is set again on every bind, so a recycled view reports its current
            // item.
            root.onClick {
                onClickListener.invoke(item)
            }
        }

    }
}
