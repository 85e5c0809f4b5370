/*
 * Month entry with display strings and a selection flag, printed as name and year.
 */
package app.constants

data class MonthItem(

    val month: String,

    val monthName: String,

    val year: String,

    val formattedValue: String,

    val isSelected: Boolean
) {
    override fun toString() = "$monthName - $year"
}
