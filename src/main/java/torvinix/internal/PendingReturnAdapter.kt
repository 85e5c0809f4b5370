/*
 * Shows pending return orders as cards. createBinding inflates one CardInfoBinding per row, and
 * bind fills it from a PendingReturnOrderApiEntity with the invoice number, name, address,
 * formatted return date and a status label. The private String extension turns the stored
 * timestamp text into day, short month and year for the subtitle. A tap on a card passes its
 * entity to the EventHandler given to the constructor.
 */
package torvinix.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.reviewrequest.ui.EventHandler
import app.ui.lifecycle.onClick
import com.elvovel.textview.TextViewRegular
import com.jallatro.entity.returns.PendingReturnOrderApiEntity
import com.jallatro.torvinix.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import ui.binding3.CardInfoBinding

class PendingReturnAdapter(
    val clickListener: EventHandler
) : BindingAdapter(
    EntityDiffCallback(6)
) {
    override fun createBinding(parent: ViewGroup): androidx.viewbinding.ViewBinding {
        return CardInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        binding: androidx.viewbinding.ViewBinding,
        entity: Any,
        position: Int,
    ) {
        // Rows must hold PendingReturnOrderApiEntity items, because any other type fails this cast
        // with ClassCastException.
        val item = entity as PendingReturnOrderApiEntity
        val cardItemRequestBinding = binding as CardInfoBinding
        cardItemRequestBinding.mediumText.text = item.returnInvNo
        cardItemRequestBinding.boldTitle.text = item.displayName

        // When returnDate can't be parsed, the delivery_date text is formatted with an empty date.
        cardItemRequestBinding.subtitle.text =
            cardItemRequestBinding.root.context.getString(R.string.delivery_date, item.returnDate.getDateDayMonthYearFormat())
        cardItemRequestBinding.statusTv.apply {
            text = item.displayValue
            // rectangular status background in the given color
            TextViewRegular.configure(
                this,
                androidx.core.content.ContextCompat.getColor(cardItemRequestBinding.root.context, R.color.status_n_color),
                types.ShapeType.Rectangle,
                60.0f,
                0,
                0.0f
            )
        }
        cardItemRequestBinding.title.text = item.address
        // A tap anywhere on the card hands the bound item to clickListener.
        cardItemRequestBinding.root.onClick {
            clickListener(item)
        }
    }
}

// returns an empty string when the date can't be parsed
private fun String.getDateDayMonthYearFormat(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    outputFormat: String = "dd MMM yyyy",
): String {
    // Locale.US keeps the output month abbreviations in English, whatever the device locale.
    val locale = Locale.US
    return try {
        // parse reads from the start of the text and stops where the pattern ends, so trailing
        // characters are accepted, while a malformed prefix throws ParseException.
        val date = SimpleDateFormat(dateFormat, locale).parse(this)
        SimpleDateFormat(outputFormat, locale).format(date!!)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}
