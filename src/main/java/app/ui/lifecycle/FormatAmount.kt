package app.ui.lifecycle

import app.scheduling.FontUtils

/** This amount with digit grouping and at most two decimals (FontUtils.formatAmount). */
fun Double.formatAmount(): String = FontUtils.formatAmount(this)
