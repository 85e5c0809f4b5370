/*
 * Holds one credit limit request's details, keeping most values as nullable strings, the two limit
 * amounts as doubles and product info as a string list.
 */
package com.jallatro.apiresponse.reviewrequest

/**
 * Every field is nullable, so any of them may be absent.
 */
data class CreditLimitReqDetail(
    val address: String?,
    val ait_days: String?,
    val applied_at: String?,
    val approved_disc_pct: String?,
    val approved_limit: Double?,
    val credit_limit: Double?,
    val cust_id: String?,
    val customer_name: String?,
    val duration: String?,
    val have_prod_limit: String?,
    val id: String?,
    val inv_scope: String?,
    val max_inv_amt: String?,
    val max_inv_cnt: String?,
    val min_inv_amt: String?,
    val notify_pct: String?,
    val order_no: String?,
    val orders_id: String?,
    val payment_mode: String?,
    val prod_info: List<String>?,
    val start_dt: String?,
    val valid_upto: String?
)
