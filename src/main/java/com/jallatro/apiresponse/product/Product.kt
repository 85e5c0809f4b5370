/*
 * Holds one product record as an immutable value, with prices as Double, minimum quantity as Int
 * and a nested list of ProductElement entries.
 */
package com.jallatro.apiresponse.product

/**
 * Every property is nullable and has no default, so each must be passed when constructing and
 * null-checked when read.
 */
data class Product(
    val base_mrp: Double?,
    val base_tp: Double?,
    val base_vat: Double?,
    val business_unit: String?,
    val code_id: String?,
    val com_pack_desc: String?,
    val com_pack_size: String?,
    val display_code: String?,
    val element: List<ProductElement>?,
    val id: String?,
    val min_qty: Int?,
    val mtp: Double?,
    val offer: String?,
    val offer_type: String?,
    val prod_class: String?,
    val prod_code: String?,
    val prod_description: String?,
    val prod_group: String?,
    val prod_id: String?,
    val prod_name: String?,
    val prod_offer_description: String?,
    val search_keywords: String?,
    val start_date: String?,
    val status: String?,
    val uom: String?,
    val valid_until: String?
)
