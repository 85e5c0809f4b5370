/*
 * Describes one product class: a nullable list of summaries whose entries may also be null, plus
 * nullable totals.
 */
package com.jallatro.apiresponse.helper

data class AcvProductData(
    val prod_class: Int?,
    val prod_class_name: String?,
    val prod_data: List<AcvProductSalesSummaryData?>?,
    val st_acv_pct: Double?,
    val st_sold_qty: Int?,
    val st_sold_value: Int?,
    val st_target_qty: Int?,
    val st_target_vlaue: Int?
)
