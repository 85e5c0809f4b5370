/*
 * Holds one credit limit request as a data class, so equality, copy and toString come from its
 * properties.
 */
package com.jallatro.apiresponse.reviewrequest

/**
 * Every property is nullable; only credit_limit, max_inv_amt and min_inv_amt are Double, while
 * dates and percentages stay strings.
 */
data class CreditLimitRequest(
    val address: String?,
    val ait_days: String?,
    val applied_at: String?,
    val approved_disc_pct: String?,
    val approved_limit: String?,
    val credit_limit: Double?,
    val cust_id: String?,
    val customer_name: String?,
    val duration: String?,
    val id: String?,
    val inv_scope: String?,
    val max_inv_amt: Double?,
    val max_inv_cnt: String?,
    val min_inv_amt: Double?,
    val notify_pct: String?,
    val order_no: String?,
    val orders_id: String?,
    val payment_mode: String?,
    val prod_id: String?,
    val prod_name: String?,
    val start_dt: String?,
    val valid_upto: String?
)
