/*
 * Holds one order record as a data class whose properties are all nullable, so any field can be
 * absent without failing construction; total_bill is the only Double and every other value is a
 * String.
 */
package com.jallatro.apiresponse.order

/**
 * Equality, hashing and copy come from the data class and cover all listed properties.
 */
data class OrderHistory(

    val credit_flag: String?,

    val customer_address: String?,

    val customer_id: String?,

    val customer_name: String?,

    val customer_photo: String?,

    val delivered_by: String?,

    val delivery_address: String?,

    val delivery_flag: String?,
    val display_code: String?,

    val inv_id: String?,

    val inv_status: String?,

    val offer_accept: String?,

    val order_date: String?,

    val order_id: String?,

    val order_no: String?,

    val order_note: String?,

    val order_type: String?,
    val search_key: String?,
    val so_share_split: String?,
    val sr_name: String?,

    val status: String?,
    val status_code: String?,
    val territory_code: String?,
    val total_bill: Double?,
)
