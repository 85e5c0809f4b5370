/*
 * Holds one line of a returned invoice as plain data, with nested batch price, product and
 * unit-of-measure objects, and no behaviour of its own.
 */
package com.jallatro.apiresponse.returns

/**
 * Every property is nullable with no default, so readers must null-check each one; ret_qty is an
 * Int while the other quantities are Strings.
 */
data class InvoiceDetails(
    val app_qty: String?,
    val batch_id: String?,
    val batch_no: String?,
    val batch_price: BatchPrice?,
    val created_at: String?,
    val created_by: String?,
    val id: String?,
    val net_total: Double?,
    val original_qty: String?,
    val price_per_uom: Double?,
    val prod_id: String?,
    val prod_info: ProductInfo?,
    val ret_qty: Int?,
    val retinv_id: String?,
    val return_type: String?,
    val sale_invdtl_id: String?,
    val sbu_id: String?,
    val sort_order: String?,
    val status: String?,
    val store_id: String?,
    val unit_disc: String?,
    val unit_othcost: String?,
    val unit_total: String?,
    val unit_tp: String?,
    val unit_vat: String?,
    val uom: String?,
    val uom_info: UomInfo?,
    val updated_at: String?,
    val updated_by: String?,
    val vat_per_uom: String?,
    val whssb_id: String?
)
