/*
 * Rounds through BigDecimal.valueOf, which starts from the double's shortest decimal string, so
 * 2.345 rounds up as written rather than by its binary value. formatPercent and formatRatio only
 * delegate to round.
 */
package amount

import java.math.BigDecimal
import java.math.RoundingMode

/** Money amounts as the screens show them: rounded to two decimals, half up (2.345 -> 2.35). */
object AmountFormatter {
    @JvmStatic
    fun round(value: Double): Double = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()

    /** A target ratio / percentage as the sales-target screens show it (= round). */
    @JvmStatic
    fun formatPercent(value: Double): Double = round(value)
    @JvmStatic
    fun formatRatio(value: Double): Double = round(value)
}

/** [AmountFormatter.round] of this amount. */
fun Double.round(): Double = AmountFormatter.round(this)
