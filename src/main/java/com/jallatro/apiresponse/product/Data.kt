/*
 * Carries one product entry of a product API response as plain values with no logic; every
 * property is nullable, so callers must handle any field being absent.
 */
package com.jallatro.apiresponse.product

/**
 * As a data class, equality and copy use all properties; requested_uom is typed Any?, so readers
 * must check its type.
 */
data class Data(
    val base_tp: Double?,
    val base_uom: String?,
    val base_vat: Double?,
    val customer_offer_id: String?,
    val discount_pct: Double?,
    val discounted_value: Double?,
    val is_customer_offer: String?,
    val is_regular_product: String?,
    val line_total: Double?,
    val offer: Offer?,
    val offer_accept: String?,
    val offer_type: String?,
    val price_now_per_qty: Double?,
    val prod_code: String?,
    val prod_id: String?,
    val prod_name: String?,
    val product_offer_id: String?,
    val quantity: Int?,
    val requested_qty: Int?,
    val requested_uom: Any?,
    val uom: String?,
    val uom_list: List<Uom>?,
    val vat_total: Double?
)
