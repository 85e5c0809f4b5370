/*
 * Parses both days strictly and compares them, treating both ends of the period as inclusive; any
 * blank or unparsable input makes the check false.
 */
package app.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Whether a day lies inside an offer period. Days are "yyyy-MM-dd" texts (as the product offers
 * carry them); a text that is not such a day is never inside a period. The screens name the two
 * checks differently; each pair below is the same check.
 */
object DateRangeUtils {
    /**
     * A new formatter is made for each call because SimpleDateFormat is not thread-safe. Leniency
     * is off, so a day in month 13 fails to parse instead of rolling into the next year.
     */
    private fun day(text: String?): Date? = try {
        if (text.isNullOrBlank()) null else SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(text.trim())
    } catch (e: ParseException) {
        null
    }

    /** [today] is on or after [start]. */
    fun hasStarted(today: String?, start: String?): Boolean {
        val t = day(today) ?: return false
        val s = day(start) ?: return false
        // Equal days pass: when today equals the start, today is not before it, so the result is
        // true.
        return !t.before(s)
    }

    /** [today] is on or before [end]. */
    fun hasNotEnded(today: String?, end: String?): Boolean {
        val t = day(today) ?: return false
        val e = day(end) ?: return false
        // This check is inclusive too: when today equals the end, today is not after it, so the
        // result is true.
        return !t.after(e)
    }

    fun isAfterOrOnStart(today: String?, start: String?) = hasStarted(today, start)
    fun isBeforeOrOnEnd(today: String?, end: String?) = hasNotEnded(today, end)
    fun isStarted(today: String?, start: String?) = hasStarted(today, start)
    fun isNotEnded(today: String?, end: String?) = hasNotEnded(today, end)
}

/** This day is on or after [start] ([DateRangeUtils.hasStarted]). */
fun String.isOnOrAfter(start: String?) = DateRangeUtils.hasStarted(this, start)

/** This day is on or before [end] ([DateRangeUtils.hasNotEnded]). */
fun String.isOnOrBefore(end: String?) = DateRangeUtils.hasNotEnded(this, end)
