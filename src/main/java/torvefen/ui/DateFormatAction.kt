/*
 * Reformats a date string from the date picker and writes it into one of the search filter sheet's
 * date fields. Index 0 fills fromDateAtv and any other index fills toDateAtv. Both branches use
 * the same yyyy-MM-dd input pattern and dd MMM yyyy output pattern.
 */
package torvefen.ui

import app.alriza.ZaltaRoBottomSheet
import layouts.SearchFilterBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

// Shows a picked yyyy-MM-dd date as dd MMM yyyy in the from or to date field
class DateFormatAction(
    private val fragment: ZaltaRoBottomSheet,
    private val index: Int
) : (String) -> Unit {

    override fun invoke(date: String) {
        when (index) {
            0 -> {
                // The cast assumes the sheet's binding is a SearchFilterBinding; any other binding
                // type throws ClassCastException.
                val binding = fragment.binding as SearchFilterBinding
                val date = try {
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // SimpleDateFormat is lenient by default, so out-of-range fields roll over
                    // instead of failing, and text after a matching prefix is ignored.
                    val dateObj = sdf1.parse(date)
                    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.US)
                    sdf.format(dateObj!!)
                } catch (e: ParseException) {
                    // Text that cannot be parsed yields an empty string, which clears the field
                    // rather than keeping the raw input.
                    e.printStackTrace()
                    ""
                }
                binding.fromDateAtv.setText(date)
            }

            else -> {
                val binding = fragment.binding as SearchFilterBinding
                val date = try {
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val dateObj = sdf1.parse(date)
                    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.US)
                    sdf.format(dateObj!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }
                binding.toDateAtv.setText(date)
            }
        }
    }
}
