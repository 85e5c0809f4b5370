package app.formatting

import amount.AmountFormatter

/** A ratio as shown in the target lists: two decimals, half up. */
fun formatPercent(value: Double): Double = AmountFormatter.round(value)
