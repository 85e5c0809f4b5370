/*
 * Gives today's date, read from the device clock in the default time zone, as a year-month-day
 * text.
 */
package app.clock

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today as the offers' day texts are written ("yyyy-MM-dd"). */
object DateProvider {
    /**
     * Locale.US keeps the digits ASCII whatever the device language is.
     */
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}

/** Today, "yyyy-MM-dd" ([DateProvider.currentDate]). */
fun today(): String = DateProvider.currentDate()
