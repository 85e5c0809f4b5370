/*
 * Shows each delivery-history record as a list row. createBinding inflates the row layout, and
 * bind fills it from a DeliveryHistoryApiEntity. Binding reformats the delivery timestamp, rounds
 * the invoice total and colours the status badge from the delivery flag, or black for cash-due
 * rows. Row taps forward the entity to the click action.
 */
package app.deliveryhistory.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.binding.form.DeliveryHistoryItemBinding
import app.diff3.EntityDiffCallback
import app.recycler.base.BindingAdapter
import app.scheduling.FontUtils
import app.ui.lifecycle.DialogAndCursorUtils
import app.ui.lifecycle.onClick
import com.jallatro.entity.delivery.DeliveryHistoryApiEntity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import types.ShapeType

class DeliveryHistoryAdapter(
    val onClickListener: DeliveryHistoryClickAction
) : BindingAdapter(EntityDiffCallback(19)) {

    /**
     * Inflates without attaching to the parent, because the recycler attaches row views itself.
     */
    override fun createBinding(parent: ViewGroup): ViewBinding {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.delivery_history_item, parent, false)

        return DeliveryHistoryItemBinding.bind(view)
    }

    /**
     * Items must be DeliveryHistoryApiEntity and bindings DeliveryHistoryItemBinding; anything
     * else throws ClassCastException.
     */
    override fun bind(binding: ViewBinding, item: Any, position: Int) {
        val viewBinding = binding as DeliveryHistoryItemBinding

        val entity = item as DeliveryHistoryApiEntity

        viewBinding.apply {

            mioNameTv.text =
                root.context.getString(
                    R.string.placed_by,
                    entity.mioName
                )

            invoiceNoTv.text =
                entity.invoiceNo

            territoryCodeTv.text =
                entity.territoryCode

            displayNameTv.text =
                entity.displayName

            customerAddressTv.text =
                entity.customerAddress

            // Rounds half up before formatting, so 1234.5 is shown as 1235 with separators, and
            // the fraction is never displayed.
            invoiceTotalTv.text =
                root.context.getString(
                    R.string.taka_amount,
                    FontUtils.formatWithSeparators(
                        Math.round(
                            entity.invoiceTotal
                        ).toInt()
                    )
                )

            val inputPattern =
                "yyyy-MM-dd HH:mm:ss"

            // Despite its name, this format parses the stored delivery date in the input pattern.
            // Locale.US keeps digits and month names independent of the device locale.
            val outputFormat =
                SimpleDateFormat(
                    inputPattern,
                    Locale.US
                )

            // parse(String) throws ParseException rather than returning null, so the !! below
            // holds. A mismatching date leaves the text empty. In the output pattern, a 14:30 time
            // is shown as 02:30 PM.
            val formattedDate =

                try {

                    val inputDate =
                        entity.deliveryDate

                    val parsed =
                        outputFormat.parse(
                            inputDate
                        )

                    val outputPattern =
                        "dd MMM yyyy, hh:mm aa"

                    val desiredFormat =
                        SimpleDateFormat(
                            outputPattern,
                            Locale.US
                        )

                    desiredFormat.format(
                        parsed!!
                    )

                } catch (e: ParseException) {

                    e.printStackTrace()

                    ""
                }

            deliveryDateTv.text =
                formattedDate

            val statusText =
                entity.invoiceStatus

            statusTv.text =
                statusText

            // getIconResource maps the delivery flag to a colour resource id, which getColor
            // resolves into the badge colour.
            val statusColor =
                ContextCompat.getColor(
                    root.context,
                    DialogAndCursorUtils.getIconResource(
                        entity.deliveryFlag
                    )
                )

            statusTv.configure(
                color = statusColor,
                shape = ShapeType.Rectangle,
                cornerRadius = 60f
            )

            // Cash-due deliveries override the status colour
            if (entity.isCashDue) {

                // Runs after the flag-based configure, so the last call decides the colour, while
                // shape and radius stay the same.
                statusTv.configure(
                    color = ContextCompat.getColor(
                        root.context,
                        R.color.black
                    ),
                    shape = ShapeType.Rectangle,
                    cornerRadius = 60f
                )
            }

            // Each bind installs a fresh listener that captures this row's entity, so recycled
            // views report the item currently bound.
            root.onClick {

                onClickListener.invoke(
                    entity
                )
            }
        }
    }
}
