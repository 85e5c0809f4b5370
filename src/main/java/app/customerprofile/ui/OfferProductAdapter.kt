/*
 * Binds OfferProduct items into HeaderBinding rows. Each row shows a 1-based row number, the
 * product name, and a line joining the description with the validity date reformatted for display.
 */
package app.customerprofile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback as v_2
import app.binding2.ViewProvider
import app.recycler.base.BindingAdapter
import app.ui.binding5.HeaderBinding
import com.jallatro.entity.customer.OfferProduct
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OfferProductAdapter(diffCallback: v_2<Any>) : BindingAdapter(diffCallback) {

    override fun bind(binding: ViewProvider, item: Any, position: Int) {
        // Both casts throw ClassCastException if the adapter receives another binding or item
        // type.
        val headerBinding = binding as HeaderBinding
        item as OfferProduct

        // Position 0 shows as "1".
        val numberPosition = (position + 1).toString()
        headerBinding.nameText.text = numberPosition
        headerBinding.subtitleText.text = item.prodName

        val context = headerBinding.root.context
        val productDescription = item.prodDescription
        val date = item.validUntil

        // validUntil must match this pattern. On a ParseException the stack trace is printed,
        // formattedDate stays empty, and the hint is built with an empty date.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        var formattedDate = ""
        try {
            val dateObj: Date? = inputFormat.parse(date)
            // Locale.US keeps the short month name and the AM/PM marker in English whatever the
            // device locale; hh gives a 12-hour clock.
            val outputFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aa", Locale.US)
            formattedDate = outputFormat.format(dateObj!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        headerBinding.codeText.text = context.getString(R.string.offer_product_hint, productDescription, formattedDate)
    }

    override fun createBinding(parent: ViewGroup): ViewProvider {
        // The view is inflated without attaching it to the parent, because RecyclerView adds item
        // views itself.
        val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> HeaderBinding = HeaderBinding::inflate
        return bindingInflater(LayoutInflater.from(parent.context), parent, false)
    }
}
