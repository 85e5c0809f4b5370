/*
 * Renders each customer as a list row and handles its taps, with one multi-select mode shared by
 * the whole adapter. bind fills the row from the entity, then wires the click, long-click and
 * checkbox listeners. The selectionEnabled flag decides on each bind whether the checkbox shows
 * and whether a tap opens the customer or toggles it. The picked state lives on each entity's
 * isSelected, so it survives recycling, and each change is reported through onItemSelected.
 */
package app.customer.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding6.CustomerItemBinding
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import types.ShapeType
import app.ui.lifecycle.setSafeOnClickListener
import app.userlocation.map.loadImage
import app.ui.lifecycle.formatAmount as toBangladeshiCurrencyFormat
import androidx.viewbinding.ViewBinding
import com.elvovel.textview.TextViewRegular
import com.jallatro.entity.customer.CustomerApiEntity

class CustomerAdapter(
    val onClickListener: (CustomerApiEntity) -> Unit,
    val onItemSelected: (CustomerApiEntity) -> Unit
) : BindingAdapter(EntityDiffCallback(29)) {

    /**
     * Read on every bind and every tap; a long click on any row flips it.
     */
    var selectionEnabled: Boolean = false

    /** Whether every row is selected (select-all of the screen); cleared with the selection. */
    var isAllSelected: Boolean = false

    /** Whether a further page is being loaded (app.galtator.PagingScrollListener kind 3 reads it). */
    var loadingMore: Boolean = false

    /** The customers as the screen's collectors hand them over (a typed list, not List<Any>). */
    @JvmName("submitTypedList") fun submitList(list: List<CustomerApiEntity>) = submitList(list as List<Any>)

    /** The rows come as CustomerApiEntity and CustomerItemBinding; the base hands them over untyped. */
    override fun bind(binding: ViewBinding, item: Any, position: Int) =
        bind(binding as CustomerItemBinding, item as CustomerApiEntity, position)

    override fun createBinding(parent: ViewGroup): CustomerItemBinding {
        return CustomerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    fun bind(
        binding: CustomerItemBinding,
        item: CustomerApiEntity,
        position: Int
    ) {
        with(binding) {

            // Multi-select option
            checkboxCb.isVisible = selectionEnabled && item.currentDue < 1.0
            checkboxCb.isChecked = item.isSelected
            customerNameTv.text = item.customerName
            phoneTv.text = item.phone
            addressTv.text = item.address

            areaTv.text = root.context.getString(
                R.string.area,
                item.areaName,
                item.areaDisplayCode
            )

            val currentDueStr = root.context.getString(
                R.string.receivable_amount,
                item.currentDue.toBangladeshiCurrencyFormat()
            )
            currentDueTv.text = currentDueStr
            // A due of 0.0 hides the amount, while 0.5 shows it and still allows selection.
            currentDueTv.isVisible = item.currentDue > 0.0

            // Only the exact flag "Y" counts as credit; any other value, null included, shows
            // Cash, and the badge colour follows the same test.
            paymentTypeTv.text = if (item.creditFlag == "Y") "Credit" else "Cash"
            TextViewRegular.configure(
                paymentTypeTv,
                ContextCompat.getColor(
                    root.context,
                    if (item.creditFlag == "Y") R.color.credit else R.color.cash
                ),
                ShapeType.Rectangle, 50.0f, 0, 0.0f
            )

            profileImageIv.loadImage(item.photo)

            root.setSafeOnClickListener {
                // Outside selection mode a click opens the customer, inside it toggles the selection
                if (!selectionEnabled) {
                    onClickListener(item)
                } else if (item.currentDue < 1.0) {
                    // Reached only for dues below 1.0, the same rule that shows the checkbox, so
                    // the entity and the box change together.
                    item.isSelected = !item.isSelected
                    checkboxCb.isChecked = item.isSelected
                    onItemSelected(item)
                }
            }

            root.setOnLongClickListener {
                selectionEnabled = !selectionEnabled
                // The mode applies to all rows, so every row is rebound to show or hide its
                // checkbox; isSelected on the entities is left as it was.
                notifyDataSetChanged()
                true
            }

            // Multi-select option
            checkboxCb.setOnClickListener {
                // The checkbox has already toggled itself, so its new state is copied onto the
                // entity before the callback.
                item.isSelected = checkboxCb.isChecked
                onItemSelected(item)
            }

        }
    }
}
