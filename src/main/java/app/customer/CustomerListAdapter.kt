/*
 * Shows customer entities as cards in a BindingAdapter list that uses an EntityDiffCallback.
 * createBinding inflates one card per row without attaching it to the parent. bind casts the item
 * and the holder, fills the text fields, colours a Credit or Cash label and sends taps on the row
 * to the selection callback.
 */
package app.customer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.binding2.ViewProvider
import app.customer.CustomerCardBinding as CardTextBinding
import app.diff2.EntityDiffCallback
import app.recycler.base.BindingAdapter
import types.ShapeType
import app.ui.lifecycle.setSafeOnClickListener
import app.userlocation.map.loadImage

import com.jallatro.entity.customer.CustomersBySrApiEntity
import com.jallatro.returncustomer.R

class CustomerListAdapter(val clickListener: CustomerSelectionCallback) : BindingAdapter(
    EntityDiffCallback(4)
) {
    override fun createBinding(parent: ViewGroup): ViewProvider =
        CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(holder: ViewProvider, anyItem: Any, position: Int) {
        // The cast throws ClassCastException if the list holds anything other than
        // CustomersBySrApiEntity.
        val item = anyItem as CustomersBySrApiEntity
        with(holder as CardTextBinding) {
            amountText.text = item.customerName
            statusText.text = item.phone
            subtitleText.text = item.address
            titleText.text = root.context.getString(R.string.area_display_code_org,
                item.areaName,
                item.areaDisplayCode)
            // Only the exact string "Y" counts as credit, so any other flag, including lowercase
            // "y" or null, shows Cash in the primary colour.
            val customerLevel = if (item.creditFlag == "Y") {
                "Credit"
            } else {
                "Cash"
            }
            val labelColor = if (item.creditFlag == "Y") R.color.orange
            else R.color.colorPrimary
            labelText.text=customerLevel
            labelText.configure(ContextCompat.getColor(root.context, labelColor),
                ShapeType.Rectangle,
                50f)
            profileImageIv.loadImage(item.photo)

            // Each bind replaces the listener, so a tap always reports the item most recently
            // bound to this card.
            root.setSafeOnClickListener {
                clickListener(item)
            }
        }
    }
}
