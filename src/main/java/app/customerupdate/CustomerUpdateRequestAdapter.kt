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

class CustomerUpdateRequestAdapter(
    val onClickListener: EventDispatcher<CustomerUpdateRequestApiEntity>
) : BindingAdapter<CustomerUpdateRequestApiEntity, ItemCustomerUpdateRequestBinding>(
    EntityDiffCallback(25)
) {


    override fun createBinding(parent: ViewGroup): ViewProvider {
        val root = ItemCustomerUpdateRequestBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return root
    }

    override fun bind(
        binding: ItemCustomerUpdateRequestBinding,
        item: CustomerUpdateRequestApiEntity,
        position: Int
    ) {
        with(binding) {
            displayName.text = item.displayName
            phone.text = item.phone
            address.text = item.address
            // Only the exact string "Y" counts as credit. Any other value, including null or a
            // lowercase "y", shows "Cash".
            creditFlag.text = if (item.creditFlag == "Y") "Credit" else "Cash"
            // The background colour uses the same "Y" test as the label text, so the two must be
            // changed together.
            creditFlag.configure(
                backgroundColor = ColorResolver.getColor(
                    root.context,
                    if (item.creditFlag == "Y") 2131035437 else 2131035073
                ),
                shapeType = ShapeType.Rectangle,
                cornerRadiusDp = 50f
            )
            // The whole row is clickable and passes the bound item, not the position, to the
            // dispatcher.
            root.onClick { onClickListener(item) }
        }
    }
}
