package com.jallatro.entity.alriza

/**
 * id is the only numeric field. Quantity stays a string, like PelnoBex.qty.
 */
data class VisitSummaryDetails(
    val dcrId: String,
    val id: Int,
    val productId: String,
    val productName: String,
    val promoType: String,
    val quantity: String
)
