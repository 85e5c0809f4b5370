/*
 * Pairs grand sold and target totals with a nullable list of product entries.
 */
package com.jallatro.apiresponse.helper

data class AcvProductSummaryData(
    val gt_sold_qty: Int?,
    val gt_sold_value: Int?,
    val gt_target_qty: Int?,
    val gt_target_vlaue: Int?,
    val product_data: List<AcvProductData?>?
)
