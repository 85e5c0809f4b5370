/*
 * Renders InvoiceStatus entries as RecyclerView rows. bind writes the status, a reformatted
 * timestamp and a status-and-user line into the invoice_status layout, and calculateDateTime
 * performs the timestamp conversion.
 */
package app.invoice.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import com.jallatro.entity.invoice.InvoiceStatus
import com.jallatro.invoicedetails.R
import ui.binding.InvoiceStatusBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal class InvoiceStatusAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    BindingAdapter(diffCallback) {

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        // Both casts throw if the adapter receives another binding or item type.
        val viewBinding = binding as InvoiceStatusBinding
        val model = item as InvoiceStatus

        with(viewBinding) {
            titleView.text = model.status
            valueView.text = calculateDateTime(model.dateTime)
            subtitleView.text = rootLayout.context.getString(
                R.string.status_label_name,
                model.status,
                model.userName,
            )
        }
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.invoice_status, parent, false)

        return InvoiceStatusBinding.bind(view)
    }

    /**
     * Reads a 24-hour yyyy-MM-dd HH:mm:ss string and rewrites it as day, abbreviated month, year
     * and 12-hour time with an AM/PM marker. Locale.US keeps month names and markers in English
     * whatever the device locale. parse ignores trailing text after the seconds. Text that fails
     * to parse prints its stack trace and yields an empty string, leaving the row's time blank.
     */
    private fun calculateDateTime(date: String): String {
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return try {
            val dateObj = sourceFormat.parse(date)
            SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.US).format(dateObj!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
}
