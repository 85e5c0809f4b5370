/*
 * Holds one product's sales line: sold and target quantities and values, unit price and pack size,
 * each nullable.
 */
package com.jallatro.apiresponse.helper

data class AcvProductSalesSummaryData(
    val acv_pct: Double?,
    val last_12sales: String?,
    val pack_size: String?,
    val prod_code: String?,
    val product_name: String?,
    val sold_qty: Int?,
    val sold_value: Int?,
    val target_qty: Int?,
    val target_vlaue: Int?,
    val unit_price: Double?
)
