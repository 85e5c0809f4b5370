/*
 * Holds a product line's price, VAT, discount and offer values as an immutable data class, nesting
 * OfferDescription for the offer terms.
 */
package com.jallatro.apiresponse.invoice

/**
 * Every property is nullable; quantity and the offer and product flag fields are strings, not
 * numbers or booleans.
 */
data class Offer(
    val base_tp: Double?,
    val base_vat: Double?,
    val customer_offer_id: String?,
    val discount_pct: Double?,
    val discounted_value: Double?,
    val is_customer_offer: String?,
    val is_regular_product: String?,
    val line_total: Double?,
    val offer: OfferDescription?,
    val offer_accept: String?,
    val offer_type: String?,
    val price_now_per_qty: Double?,
    val prod_code: String?,
    val prod_id: String?,
    val prod_name: String?,
    val product_offer_id: String?,
    val quantity: String?,
    val vat_total: Double?
)
