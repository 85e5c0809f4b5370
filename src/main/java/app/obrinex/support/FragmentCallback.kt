/*
 * Acts as a one-argument function bound to one fragment and one kind. ClickListener's kind 0
 * passes it to the date picker with kind 1. The argument's runtime type must match the kind: an
 * Intent for kind 0 and a String otherwise.
 */
package app.obrinex.support

import android.content.Intent
import app.dailyreport.ui.DailyReportBinding
import com.jallatro.obrinex.ObriNexFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Callbacks for {@code ObriNexFragment}
 * (kind 0 launches the given intent, any other kind shows the picked date).
 */
class FragmentCallback(
    val fragment: ObriNexFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val fr = fragment
        when (kind) {
            0 -> {
                val requested = arg as Intent
                fr.receiptPickerLauncher.launch(requested)
            }
            else -> {
                val s = arg as String
                val b = fr.binding as DailyReportBinding
                val onSuccess = s
                // Both formats use Locale.US, so month abbreviations do not follow the device
                // locale. Input in yyyy-MM-dd form is shown as a two-digit day, a three-letter
                // English month and a four-digit year.
                val parseFmt = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val outFmt = SimpleDateFormat("dd MMM yyyy", Locale.US)
                val r = try {
                    val date = parseFmt.parse(onSuccess)
                    outFmt.format(date!!)
                } catch (e: ParseException) {
                    // When parsing fails, the field shows empty text, but the tag set below still
                    // receives the raw string.
                    e.printStackTrace()
                    ""
                }
                b.dealerDropdown.setText(r)
                // The tag holds the unformatted input string, while the visible text holds the
                // formatted one.
                b.dealerDropdown.tag = s
            }
        }
    }
}
