package app.formatting

import app.scheduling.FontUtils

/** A count with digit grouping (Home's summary panels). */
fun formatCount(count: Int): String = FontUtils.formatWithSeparators(count)

/** A sales target amount (digit grouping, at most two decimals), for sales_target_format. */
fun formatTarget(target: Int): String = FontUtils.formatAmount(target)
