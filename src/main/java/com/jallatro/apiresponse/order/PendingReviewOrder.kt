/*
 * Carries one order row as plain values; all twenty-six fields are nullable, and only net_total
 * and special_discount are numbers, so flags, IDs, dates and codes stay strings.
 */
package com.jallatro.apiresponse.order

/**
 * As a data class, equality and copy cover every field, so two rows match only when all values
 * match.
 */
data class PendingReviewOrder(
    val credit_flag: String?,
    val customer_address: String?,
    val customer_code: String?,
    val customer_id: String?,
    val customer_name: String?,
    val customer_photo: String?,
    val delivery_address: String?,
    val delivery_flag: String?,
    val display_code: String?,
    val have_suspicius_qty: String?,
    val inv_id: String?,
    val inv_status: String?,
    val net_total: Double?,
    val offer_accept: String?,
    val order_created_by: String?,
    val order_date: String?,
    val order_id: String?,
    val order_no: String?,
    val search_key: String?,
    val so_share_split: String?,
    val special_discount: Double?,
    val sr_name: String?,
    val status: String?,
    val status_code: String?,
    val territory_code: String?,
    val user_name: String?
)
