/*
 * Fills a card for one return order status. The amount shows the status value, and the note line
 * shows the comments. The title shows the reformatted timestamp. The bottom label joins the status
 * value with the person's full name.
 */
package returndetails.ui

import adapter.KotlinBasicBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.v_2
import com.jallatro.entity.returns.ReturnOrderStatus
import com.jallatro.returndetails.R
import app.binding.forms2.CardBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal class ReturnStatusDelegate(diffCallback: v_2) : KotlinBasicBinder<CardBinding, ReturnOrderStatus>(diffCallback) {

    override fun bindingInflater(parent: ViewGroup): CardBinding =
        CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun CardBinding.bind(item: ReturnOrderStatus, position: Int) {
        amount.text = item.displayValue

        noteTv.text = item.comments
        // GONE rather than INVISIBLE, so a status without comments leaves no blank gap in the
        // card.
        noteTv.visibility = if (item.comments.isNotEmpty()) View.VISIBLE else View.GONE

        // Reformat the stored timestamp for display; an unparsable value shows as empty
        title.text = try {
            // The input must match a 24-hour pattern. The output uses a 12-hour clock with an
            // AM/PM marker, so an hour of 14 displays as 02 PM.
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(item.date)
            SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US).format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        // The status value and full name fill the label's format arguments in that order.
        note.text = root.context.getString(R.string.return_order_status_update_label, item.displayValue, item.fullName)
    }
}
