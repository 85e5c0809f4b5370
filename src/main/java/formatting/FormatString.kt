package formatting

import app.scheduling.FontUtils

/** An amount as the invoice rows show it: FontUtils.formatAmount (digit grouping, at most two decimals). */
fun Double.formatString(): String = FontUtils.formatAmount(this)
