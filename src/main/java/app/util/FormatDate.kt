package app.util

/**
 * Another name callers use for getFormattedDate: this date text rewritten from [oldFormat] to
 * [newFormat] ("" when it does not match [oldFormat]).
 */
@JvmName("formatDateOf") fun String.formatDate(oldFormat: String, newFormat: String): String = getFormattedDate(oldFormat, newFormat)

/** The same as a plain function: [date] rewritten from [oldFormat] to [newFormat]. */
fun formatDate(date: String, oldFormat: String, newFormat: String): String = date.getFormattedDate(oldFormat, newFormat)
