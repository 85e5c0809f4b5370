/*
 * Models one invoice line from the API response: its quantities, bonus quantities, prices, VAT,
 * discount and offer fields, plus nested Offer, ProductInfo and WhssBatch objects.
 */
package com.jallatro.apiresponse.invoice

/**
 * Every property is nullable and has no default, so the constructor needs all of them, each
 * possibly null.
 */
data class InvoiceDetail(
    val batch_no: String?,
    val bonus_dlv_qty: Int?,
    val bonus_qty: Int?,
    val cust_offer_id: String?,
    val deal_type: String?,
    val discount: Double?,
    val dlv_qty: Int?,
    val id: String?,
    val inv_tp: Double?,
    val invoice_id: String?,
    val net_amount: Double?,
    val net_qty: Int?,
    val offer: Offer?,
    val prod_offer_id: String?,
    val product_id: String?,
    val product_info: ProductInfo?,
    val qty: Int?,
    val unit_tp: Double?,
    val unit_vat: Double?,
    val whss_batch: WhssBatch?,
    val whssb_id: String?
)
