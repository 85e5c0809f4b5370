/*
 * Handles the results the payment screen gets back, choosing the work by the index fixed at
 * construction. Case 0 hands a picked-image Intent to the fragment's image picker launcher. Any
 * other index treats the value as a picked date string and puts it on the third dropdown.
 */
package zenvivio.support

import android.content.Intent
import com.jallatro.zenvivio.ZenviVioFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal class PaymentCollectionCallback(
    private val fragment: ZenviVioFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseIndex) {
            // The value must be an Intent here, or the cast throws a ClassCastException.
            0 -> fragment.imagePickerLauncher.launch(
                p as Intent,
            )

            else -> {
                val date = p as String
                fragment.binding.dropdownThird.run {
                    // Shows the picked yyyy-MM-dd date as dd MMM yyyy and keeps the raw value in the tag
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    // If the string does not match yyyy-MM-dd, the error is printed and the text
                    // is left blank.
                    text = try {
                        val parsed = inputFormat.parse(date)
                        SimpleDateFormat("dd MMM yyyy", Locale.US).format(parsed!!)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        ""
                    }
                    // The tag is set even after a parse failure, and the invoker later sends it as
                    // the document date.
                    tag = date
                }
            }
        }
    }
}
