/*
 * Shows notification entities as summary cards in a recycler list. createBinding inflates each
 * card without attaching it to the parent, and bind fills it in: the notification title goes to
 * the subtitle view, the reformatted send date to the title view, and the message to the value
 * view.
 */
package app.notification.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import com.jallatro.entity.notification.NotificationListApiEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import ui.bindings.SummaryCardBinding

class NotificationListAdapter(callback: DiffUtil.ItemCallback<Any>) : BindingAdapter(callback) {
    override fun bind(
        viewBinding: ViewProvider,
        item: Any,
        position: Int,
    ) {
        (viewBinding as SummaryCardBinding).let { binding ->
            (item as NotificationListApiEntity).let { data ->

                binding.subtitleView.text = data.title

                with(data) {
                    val locale = Locale.US
                    // The send date must match this 24-hour pattern exactly, in US locale;
                    // otherwise parsing throws and the title view is set to an empty string.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                    binding.titleView.text =
                        try {
                            val date = inputFormat.parse(sendDate)
                            // The 24-hour time becomes 12-hour with a marker, so an hour of 14
                            // prints as 02 PM.
                            SimpleDateFormat("dd MMM yyyy hh:mm aa", locale).format(date!!)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            ""
                        }
                }

                binding.valueView.text = data.message
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ViewProvider =
        SummaryCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
