/*
 * Shows each order status history entry as a card header. The status becomes the title, and the
 * stored timestamp is reparsed from "yyyy-MM-dd HH:mm:ss" into "dd MMM yyyy hh:mm aa" for the
 * subtitle. The count text combines status and user name. createBinding inflates the card that
 * bind then fills.
 */
package app.fragment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.second.CardHeaderBinding
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import com.jallatro.entity.order.OrderStatusHistory
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderStatusAdapter(diffCallback: DiffUtil.ItemCallback<Any>) : BindingAdapter(diffCallback) {
    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        // These casts throw if the list holds any other item type or layout.
        binding as CardHeaderBinding
        item as OrderStatusHistory
        binding.titleText.setText(item.status)
        // Reformat the stored timestamp for display; an unparsable value shows as empty text.
        val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US)
        var dateStr = ""
        try {
            val date: Date = inputFormat.parse(item.dateTime)
            dateStr = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        binding.subtitleText.setText(dateStr)
        // The string resource receives status then user name, so its placeholders must follow that
        // order.
        val countText = binding.root.context.getString(R.string.title_order_status_with_name, item.status, item.userName)
        binding.countText.setText(countText)
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        return CardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
