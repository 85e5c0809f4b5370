package formatting

import app.scheduling.FontUtils

/** Digit grouping of a whole amount (= FontUtils.formatWithSeparators). */
fun Int.formatWithSeparators(): String = FontUtils.formatWithSeparators(this)
