/*
 * Holds one invoice's delivery record, with its customer, territory, amount and status fields, as
 * a plain value type with no behaviour of its own.
 */
package com.jallatro.apiresponse.delivery

/**
 * Every property is nullable and has no default, so each must be passed to the constructor and
 * readers must handle null; flags and dates stay raw strings and amounts are Double, with no
 * parsing or checks.
 */
data class DeliveryHistory(
    val area_name: String?,
    val credit_flag: String?,
    val customer_address: String?,
    val customer_email: String?,
    val customer_id: String?,
    val customer_phone: String?,
    val customer_photo: String?,
    val delivered_by: String?,
    val delivery_address: String?,
    val delivery_date: String?,
    val delivery_flag: String?,
    val display_code: String?,
    val display_name: String?,
    val due_amt: Double?,
    val inv_ait: Double?,
    val invoice_date: String?,
    val invoice_id: String?,
    val invoice_no: String?,
    val invoice_status: String?,
    val invoice_total: Double?,
    val mio_name: String?,
    val search_key: String?,
    val territory_code: String?,
    val territory_id: String?,
    val vat_challan_flag: String?,
    val is_cash_due: String?,
)
