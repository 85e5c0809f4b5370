/*
 * Holds one order line item as an immutable value with quantities, stock, prices, discounts, VAT,
 * audit fields and a nested ProductInfo; every property is nullable.
 */
package com.jallatro.apiresponse.order

/**
 * No property has a default, so a direct constructor call must pass all forty arguments. The
 * generated equals, hashCode and copy use all forty, and is_invoiced and transit_stock are
 * Strings.
 */
data class OrderItemsDetails(
    val allowed_qty: Int?,
    val available_stock: Int?,
    val base_uom: String?,
    val bonus_qty: Int?,
    val cash_total: Double?,
    val created_at: String?,
    val created_by: String?,
    val credit_total: Double?,
    val current_stock: Int?,
    val cust_offer_id: String?,
    val deal_type: String?,
    val discount: Double?,
    val display_uom: String?,
    val foc_qty: Int?,
    val id: String?,
    val is_invoiced: String?,
    val is_regular_product: String?,
    val is_splitted: String?,
    val is_suspicius_qty: String?,
    val net_amount: Double?,
    val net_qty: Int?,
    val order_id: String?,
    val original_qty: Int?,
    val prod_offer_id: String?,
    val product_id: String?,
    val product_info: ProductInfo?,
    val qty: Int?,
    val qty_ch_toll_pct: String?,
    val qty_var_pct: String?,
    val ref_id: String?,
    val standard_tp: Double?,
    val status: String?,
    val tp: Double?,
    val transit_stock: String?,
    val unit_discount: Double?,
    val unit_tp: Double?,
    val unit_vat: Double?,
    val updated_at: String?,
    val updated_by: String?,
    val vat: Double?
)
