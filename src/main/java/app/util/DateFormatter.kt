/*
 * Re-formats a date string from one SimpleDateFormat pattern to another in the US locale,
 * returning an empty string when parsing fails.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun String.getFormattedDate(dateFormat: String, outputFormat: String): String {
    try {
        // An invalid pattern throws IllegalArgumentException, which this function does not catch.
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.US)
        val parsedDate = simpleDateFormat.parse(this)
        return SimpleDateFormat(outputFormat, Locale.US).format(parsedDate!!)
    } catch (pe: ParseException) {
        pe.printStackTrace()
    }
    return ""
}
