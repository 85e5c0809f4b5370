/*
 * RecyclerView adapter that binds regular order-history entries to item rows and reports row taps
 * through onClickListener. The untyped bind override casts to this adapter's binding and entity
 * types, so an item of any other type throws ClassCastException. The typed bind fills the texts,
 * formats the bill and order date, and colors the status label from either the delivery flag or
 * the status code.
 */
package app.orderhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.diff3.EntityDiffCallback
import app.formui.OrderHistoryItemBinding
import app.recycler.base.BindingAdapter
import app.scheduling.FontUtils
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.onClick
import com.jallatro.entity.order.RegularOrderHistoryApiEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class RegularOrderHistoryAdapter(
    val onClickListener: (RegularOrderHistoryApiEntity) -> Unit,
) : BindingAdapter(EntityDiffCallback(15)) {
    override fun bind(binding: app.binding2.ViewProvider, item: Any, position: Int) =
        bind(binding as OrderHistoryItemBinding, item as RegularOrderHistoryApiEntity, position)

    /** The orders as StateCollector (kind 0) hands them over. */
    fun submitList(list: ArrayList<RegularOrderHistoryApiEntity>) = submitList(list as List<Any>)

    fun bind(
        binding: OrderHistoryItemBinding,
        item: RegularOrderHistoryApiEntity,
        position: Int,
    ) {
        binding.replacementOrderTv.isVisible = item.orderType == "480"
        binding.deliveredByTv.let { view ->
            val text = binding.root.context.getString(R.string.delivered_by_label, item.srName)
            view.text = text
            // The text is always set, but the label shows only for a non-empty srName with
            // deliveryFlag "Y".
            view.isVisible = item.srName.isNotEmpty() && item.deliveryFlag == "Y"
        }
        binding.orderNoTv.setText(item.orderNo)
        binding.territoryCodeTv.setText(item.territoryCode)
        binding.customerNameTv.setText(item.customerName)
        binding.customerAddressTv.setText(item.customerAddress)
        // The bill is rounded to a whole number before formatting, so 1234.5 shows as 1235.
        binding.totalBillTv.let { view ->
            val text = binding.root.context.getString(R.string.currency_amount,
                FontUtils.formatWithSeparators(Math.round(item.totalBill).toInt()))
            view.setText(text)
        }
        // Locale.US keeps month names and AM/PM in English whatever the device locale; for
        // example, a time of 14:30:00 is shown as 02:30 PM.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // An order date that can't be parsed is shown as an empty string.
        val orderDate = try {
            val date = inputFormat.parse(item.orderDate)
            SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.US).format(date!!)
        } catch (exception: ParseException) {
            exception.printStackTrace()
            ""
        }
        binding.orderDateTv.setText(orderDate)

        val status = item.status
        binding.statusTv.let { view ->
            view.setText(status)
            binding.splitShareIv.isVisible = item.soShareSplit == "Y"
            // An invoiced row whose delivery flag is neither empty nor "N" shows invoiceStatus
            // colored by deliveryFlag; otherwise the plain status stays and is colored by
            // statusCode.
            if (item.invoiceId.isNotEmpty() && item.deliveryFlag.isNotEmpty() && item.deliveryFlag != "N") {
                view.setText(item.invoiceStatus)
                view.configure(
                    ContextCompat.getColor(binding.root.context, DialogAndCursorUtils.getIconResource(item.deliveryFlag)),
                    types.ShapeType.Rectangle,
                    60f
                )
            } else {
                view.configure(
                    ContextCompat.getColor(binding.root.context, DialogAndCursorUtils.getIconResource(item.statusCode)),
                    types.ShapeType.Rectangle,
                    60f
                )
            }
        }
        // The listener is re-set on every bind, so a recycled row reports its current item.
        binding.root.onClick { onClickListener(item) }
    }

    /**
     * attachToParent is false because the RecyclerView adds the row itself.
     */
    override fun createBinding(parent: ViewGroup): OrderHistoryItemBinding =
        OrderHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
