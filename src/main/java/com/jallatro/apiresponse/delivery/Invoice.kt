/*
 * Holds one invoice entry from a pending-delivery list, with customer, delivery, territory and
 * amount values, each nullable and set only through the constructor.
 */
package com.jallatro.apiresponse.delivery

/**
 * Equality and copy use every property; net_total is a String while invoice_total and
 * special_discount are Double, so amounts need conversion before comparing.
 */
data class Invoice(
    val area_name: String?,
    val credit_flag: String?,
    val customer_address: String?,
    val customer_email: String?,
    val customer_id: String?,
    val customer_phone: String?,
    val customer_photo: String?,
    val delivered_by: String?,
    val delivery_address: String?,
    val delivery_flag: String?,
    val display_code: String?,
    val display_name: String?,
    val invoice_date: String?,
    val invoice_id: String?,
    val invoice_no: String?,
    val invoice_total: Double?,
    val mio_name: String?,
    val net_total: String?,
    val schd_delivery_flag: String?,
    val search_key: String?,
    val special_discount: Double?,
    val territory_code: String?,
    val territory_id: String?
)
