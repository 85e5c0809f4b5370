/*
 * Holds one order's customer, delivery, status and territory details as fifteen nullable strings,
 * with data-class equality, hashing and copying over all of them.
 */
package com.jallatro.apiresponse.order

/**
 * Dates, identifiers and flags stay as raw text that may be null, and nothing here parses or
 * checks them.
 */
data class PendingOrder(
    val credit_flag: String?,
    val customer_address: String?,
    val customer_id: String?,
    val customer_name: String?,
    val customer_photo: String?,
    val delivery_address: String?,
    val display_code: String?,
    val order_date: String?,
    val order_id: String?,
    val order_no: String?,
    val order_note: String?,
    val search_key: String?,
    val status: String?,
    val status_code: String?,
    val territory_code: String?
)
