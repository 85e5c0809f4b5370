/*
 * Describes one target month and its status flags.
 */
package com.jallatro.entity.salestarget

data class SalesTargetMonthApiEntity(
    val monthId : String,
    val monthYear : String,
    val isPublished : String,
    val isSubmitted : String,
    val isClosed : String
) {
    /**
     * Gives only monthYear as the text form.
     */
    override fun toString(): String {
        return monthYear
    }
}
