/*
 * Holds credit limit terms where every field is a nullable String, so callers must parse any
 * numbers or dates themselves.
 */
package com.jallatro.apiresponse.customer

data class CustomerCreditLimitInfo(
    val id: String?,
    val credit_limit: String?,
    val applied_disc_pct: String?,
    val valid_upto: String?,
    val duration: String?,
    val have_prod_limit: String?,
    val payment_mode: String?,
    val notify_pct: String?,
    val applied_at: String?
)
