/*
 * Callback for the update-order fragment chosen by kind. Kind 0 recomputes the totals. Any other
 * kind treats its argument as a yyyy-MM-dd string, reformats it as dd MMM yyyy in the US locale,
 * and shows the result as the estimated delivery date.
 */
package updateorder

import com.jallatro.updateorder.UpdateOrderFragment
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UpdateOrderCallback(
    private val fragment: UpdateOrderFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        val fragment = fragment
        when (kind) {
            0 -> {
                fragment.updateTotals()
            }
            else -> {
                val preDate = arg as String
                val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val newDate: Date
                var newFormat: String
                var date: String
                try {
                    newDate = inputFormat.parse(preDate)
                    val outputFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
                    newFormat = outputFormat.format(newDate)
                    date = newFormat
                } catch (e: ParseException) {
                    // A string that does not parse is logged, and the empty string is shown
                    // instead, so showEstimatedDeliveryDate still runs.
                    e.printStackTrace()
                    date = ""
                }
                fragment.showEstimatedDeliveryDate(date)
            }
        }
    }
}
