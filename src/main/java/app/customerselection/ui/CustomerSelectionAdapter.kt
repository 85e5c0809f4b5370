/*
 * Shows customers as list rows, each inflated from customer_item and filled with name, phone,
 * address, area, current due, a Credit or Cash badge and a photo. The typed submitList and bind
 * overloads cast between the untyped base adapter and CustomerApiEntity, so only CustomerApiEntity
 * items may be submitted. A tap on a row passes its entity to onClickListener.
 */
package app.customerselection.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.binding.radio.CustomerItemBinding
import androidx.core.content.ContextCompat as ColorResolver
import com.jallatro.customerselection.R
import com.jallatro.entity.customer.CustomerApiEntity
import app.diff3.EntityDiffCallback
import app.scheduling.FontUtils
import app.userlocation.map.loadImage as load
import app.recycler.base.BindingAdapter
import types.ShapeType
import app.ui.lifecycle.onClick

/**
 * onClickListener receives the tapped row's CustomerApiEntity, typed as Any.
 */
class CustomerSelectionAdapter(
		val onClickListener: (Any) -> Unit
) : BindingAdapter(
		EntityDiffCallback(18)
) {
	/** The customers as CustomerSelectionCollector hands them over. */
	@JvmName("submitTypedList") fun submitList(list: MutableList<CustomerApiEntity>) = submitList(list as List<Any>)

	override fun createBinding(parent: ViewGroup): CustomerItemBinding {
		// Inflated with attachToRoot false, so the parent list attaches the row itself.
		val v = LayoutInflater.from(parent.context).inflate(
				R.layout.customer_item, parent, false
		)
		return CustomerItemBinding.bind(v)
	}

	/**
	 * Bridges the base adapter's untyped bind to the typed overload below; a binding or item of
	 * another type throws ClassCastException.
	 */
	override fun bind(binding: app.binding2.ViewProvider, item: Any, position: Int) = bind(binding as CustomerItemBinding, item as CustomerApiEntity, position)

	fun bind(holder: CustomerItemBinding, item: CustomerApiEntity, position: Int) {
		with(item) {
			holder.customerName.text = customerName
			holder.phone.text = phone
			holder.address.text = address
			holder.area.text =
					holder.root.context.getString(R.string.area_label, areaName, areaDisplayCode)
			holder.currentDueTv.text = holder.root.context
					.getString(R.string.current_due_label, FontUtils.formatAmount(currentDue))
			// The due line shows only for a positive amount: 150 shows it, while 0 or a negative
			// value hides it.
			holder.currentDueTv.isVisible = currentDue > 0

			// Only a creditFlag of exactly "Y" counts as credit; any other value, including a
			// lowercase "y", shows Cash.
			holder.creditType.text = if (this.creditFlag == "Y") "Credit" else "Cash"

			// Rounded rectangle background, colored by credit/cash type
			holder.creditType.configure(
					ColorResolver.getColor(holder.root.context,
							if (creditFlag == "Y") com.jallatro.designsystem.R.color.summerColor
							else com.jallatro.designsystem.R.color.green_50
					),
					ShapeType.Rectangle,
					50f
			)

			holder.profileImageIv.load(photo)

			// A new listener is set on every bind, so a recycled row reports the item it was bound
			// to last.
			holder.root.onClick { onClickListener(this) }
		}
	}
}
