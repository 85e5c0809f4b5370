/*
 * Groups five nullable integer sales and order figures, so any may be missing.
 */
package com.jallatro.apiresponse.helper

data class Achievement(
    val actual_sales: Int?,
    val dlv_return: Int?,
    val order_amt: Int?,
    val order_inv: Int?,
    val sales_inv: Int?
)
