/*
 * Shows customer update requests as list rows through the BindingAdapter base. It inflates one
 * item binding per row and fills in the name, phone, address and a Credit or Cash badge. A tap on
 * a row sends that row's entity to the EventDispatcher passed in. The base class's untyped bind is
 * cast down to the typed bind below.
 */
package app.customerupdate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.onClick
import com.jallatro.entity.reviewrequest.CustomerUpdateRequestApiEntity
import androidx.core.content.ContextCompat as ColorResolver
import types.ShapeType
import w5.ItemCustomerUpdateRequestBinding
import androidx.viewbinding.ViewBinding

class CustomerUpdateRequestAdapter(
    val onClickListener: EventDispatcher
) : BindingAdapter(
    EntityDiffCallback(25)
) {


    /**
     * The row is inflated without attaching it to the parent, because the list attaches rows
     * itself. The binding object is what gets returned as the ViewProvider.
     */
    override fun createBinding(parent: ViewGroup): ViewProvider {
        val root = ItemCustomerUpdateRequestBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return root
    }

    /** The requests as StateCollector (kind 6) hands them over (a typed list, not List<Any>). */
    @JvmName("submitTypedList") fun submitList(list: List<CustomerUpdateRequestApiEntity>) = submitList(list as List<Any>)

    /** The rows come as CustomerUpdateRequestApiEntity; the base hands them over untyped. */
    override fun bind(binding: ViewBinding, item: Any, position: Int) =
        bind(binding as ItemCustomerUpdateRequestBinding, item as CustomerUpdateRequestApiEntity, position)

    fun bind(
        binding: ItemCustomerUpdateRequestBinding,
        item: CustomerUpdateRequestApiEntity,
        position: Int
    ) {
        with(binding) {
            displayName.text = item.displayName
            phone.text = item.phone
            address.text = item.address
            // Only an exact "Y" reads as Credit. "N", "y", an empty string and null all show Cash.
            creditFlag.text = if (item.creditFlag == "Y") "Credit" else "Cash"
            // The same "Y" test picks the badge colour, so the text and the colour always agree.
            // The 50f radius rounds the rectangle.
            creditFlag.configure(
                backgroundColor = ColorResolver.getColor(
                    root.context,
                    if (item.creditFlag == "Y") R.color.credit_badge_background else R.color.cash_badge_background
                ),
                shapeType = ShapeType.Rectangle,
                cornerRadiusDp = 50f
            )
            // The lambda captures this bind's item, so a tap reports the entity currently bound to
            // the row.
            root.onClick { onClickListener(item) }
        }
    }
}
