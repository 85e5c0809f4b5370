/*
 * Reformats date text: it parses the text with one US-locale pattern and formats the result with
 * another, and yields an empty string when parsing fails.
 */
package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** This date text rewritten from [oldFormat] to [newFormat] (Locale.US); "" when it does not match [oldFormat]. */
fun String.formatDate(oldFormat: String, newFormat: String): String = try {
    SimpleDateFormat(newFormat, Locale.US).format(SimpleDateFormat(oldFormat, Locale.US).parse(this)!!)
} catch (e: ParseException) {
    ""
}
