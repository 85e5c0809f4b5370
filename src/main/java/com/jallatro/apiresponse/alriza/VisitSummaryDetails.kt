/*
 * Carries one nullable visit-summary product row; quantity arrives as text, not a number.
 */
package com.jallatro.apiresponse.alriza

data class VisitSummaryDetails(
    val dcr_id: String?,
    val id: Int?,
    val prod_id: String?,
    val prod_name: String?,
    val promo_type: String?,
    val qty: String?
)
