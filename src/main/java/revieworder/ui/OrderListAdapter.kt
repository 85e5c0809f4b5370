/*
 * Binds orders pending review into list rows, filling text fields, a reformatted date and a status
 * badge coloured by status code. Tapping a row calls onClickListener. Tapping a checkbox stores
 * its checked state in the item's isSelected and then calls onItemSelected. A long press on any
 * row flips selectionMode and rebinds every row.
 */
package revieworder.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jallatro.entity.order.RegularOrderPendingForReviewApiEntiy
import com.jallatro.revieworder.R

import revieworder.ui.ReviewDiffCallback as EntityDiffCallback
import revieworder.ui.ReviewBindingAdapter as BindingAdapter
import app.scheduling.FontUtils
import app.ui.lifecycle.onClick
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.options.RegularOrderItemBinding
import androidx.core.content.ContextCompat as ColorResolver
import types.ShapeType

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class OrderListAdapter(
    private val onClickListener : ReviewOrderCallbackFunction,
    private val onItemSelected : ReviewOrderCallbackFunction
) :
    BindingAdapter<RegularOrderItemBinding, RegularOrderPendingForReviewApiEntiy>(EntityDiffCallback<RegularOrderPendingForReviewApiEntiy>()) {

    /**
     * Shared by all rows and read on each bind, so a change shows only after the rows are rebound.
     */
    var selectionMode: Boolean = false
    override fun bind(
        binding: RegularOrderItemBinding,
        item: RegularOrderPendingForReviewApiEntiy,
        position: Int
    ) {
        with(binding) {
            root.run {
                checkboxCb.run {
                    // Checkboxes appear only in selection mode, and only on orders with status
                    // code V or S.
                    visibility = if((selectionMode && (item.statusCode == "V" || item.statusCode == "S"))) View.VISIBLE else View.GONE
                }
                val salesText = context.getString(R.string.created_by, item.userName)
                createdByTv.text = salesText
                orderNoTv.text  = item.orderNo
                territoryTv.text = item.territoryCode
                customerNameTv.text = item.customerName
                customerAddressTv.text = item.customerAddress
                // Net total is rounded to a whole number before separators are added, e.g. 1234.5
                // becomes 1235.
                amountTv.text = context.getString(R.string.order_amount,FontUtils.formatWithSeparators(Math.round(item.netTotal).toInt()))

                val orderDate = item.orderDate
                val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                val targetFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.US)

                // Stays empty when parsing fails, so the date view is blanked rather than showing
                // the raw string.
                var formattedOrderDate = ""
                try {
                    val originalDate = originalFormat.parse(orderDate)
                    formattedOrderDate = targetFormat.format(originalDate)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                orderDateTv.text = formattedOrderDate
                statusTv.run {
                    text = item.status
                    val drawable = DialogAndCursorUtils.getIconResource(item.statusCode)
                    // The id looked up for the status code is resolved as a colour to tint the
                    // badge.
                    val color = ColorResolver.getColor(context, drawable)
                    configure(color, ShapeType.Rectangle, 60F)
                }
                // Restores the item's stored selection, since a reused row may still show the
                // previous item's state.
                checkboxCb.isChecked = item.isSelected
                root.onClick { onClickListener(item,position) }

                checkboxCb.setOnClickListener {
                    // Selection lives on the item itself, so it survives scrolling and rebinding.
                    item.isSelected = checkboxCb.isChecked
                    onItemSelected(item, position)
                }

                // A long press toggles the selection mode for the whole list
                root.setOnLongClickListener {
                    selectionMode = !selectionMode
                    // Every row is rebound so each one re-checks checkbox visibility against the
                    // new mode.
                    notifyDataSetChanged()
                    // Returning true consumes the long press, so no ordinary click fires
                    // afterwards.
                    true
                }
            }
        }

    }

    override fun createBinding(parent: ViewGroup): RegularOrderItemBinding =
        RegularOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
