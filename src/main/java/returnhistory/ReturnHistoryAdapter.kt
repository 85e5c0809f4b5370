/*
 * Binds return-order history entities into ReturnHistoryItemBinding rows for a list. createBinding
 * inflates the row layout, and bind casts the generic binding and item back to their concrete
 * types, so any other item type throws ClassCastException. Each row shows the invoice number,
 * display name, reformatted date, a styled status badge, the address, an optional name with its
 * divider, and the display code. A row click sends the bound entity to the dispatcher.
 */
package returnhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.ViewProvider
import app.diff2.EntityDiffCallback
import app.list.ReturnHistoryItemBinding
import app.recycler.base.BindingAdapter
import app.ui.lifecycle.ViewUtils
import app.updatedoctor.ui.ActionDispatcher
import androidx.core.content.ContextCompat as ColorResolver
import com.jallatro.entity.returns.ReturnOrderHistoryApiEntity
import com.jallatro.returnhistory.R
import types.ShapeType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ReturnHistoryAdapter(val clickListener: ActionDispatcher) : BindingAdapter(EntityDiffCallback(17)) {
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        val binding = binding as ReturnHistoryItemBinding
        val additionalInfoItem = item as ReturnOrderHistoryApiEntity
        with(binding) {
            invoiceNoTv.text = additionalInfoItem.returnInvNo
            displayNameTv.text = additionalInfoItem.displayName
            val context = root.context
            // Reformats the return date for display; an unparsable date becomes an empty string
            val returnDate = try {
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(additionalInfoItem.returnDate)
                // Locale.US keeps the output month abbreviation in English whatever the device
                // locale is.
                SimpleDateFormat("dd MMM yyyy", Locale.US).format(date!!)
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
            dateTv.text = returnDate.run {
                // An empty date string is still inserted into the placed_on_order text.
                context.getString(R.string.placed_on_order, this)
            }
            statusTv.apply {
                text = additionalInfoItem.displayValue
                val backgroundColor = ColorResolver.getColor(root.context, R.color.indigo_base)
                val shape = ShapeType.Rectangle
                val corner = 60f
                configure(backgroundColor, shape, corner)
            }
            addressTv.text = additionalInfoItem.address
            with(mioNameTv) {
                // The name label and its divider use the same check, so they are always shown or
                // hidden together.
                visibility = if (additionalInfoItem.name.isNotEmpty()) View.VISIBLE else View.GONE
            }
            with(dividerTv) {
                visibility = if (additionalInfoItem.name.isNotEmpty()) View.VISIBLE else View.GONE
            }

            mioNameTv.text = additionalInfoItem.name
            codeTv.text = additionalInfoItem.displayCode

            // A row click passes the bound entity to clickListener.
            ViewUtils.setSafeOnClickListener(root) { clickListener(additionalInfoItem) }
        }
    }

    /**
     * Passing false leaves attaching the row view to the list.
     */
    override fun createBinding(parent: ViewGroup): ViewProvider = ReturnHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
