package app.common.format

import app.scheduling.FontUtils

/** The text with its digits in Bengali (U+09E6..U+09EF), as the invoice edit totals show them. */
fun String.formatBn(): String = map { if (it in '0'..'9') '\u09E6' + (it - '0') else it }.joinToString("")

/** A count with digit grouping (FontUtils.formatWithSeparators). */
fun Int.formatCount(): String = FontUtils.formatWithSeparators(this)
