/*
 * Holds nullable base_qty and base_tp numbers alongside id and prod_id strings.
 */
package com.jallatro.apiresponse.product

data class SbuProductInfo (
    val base_qty: Int?,
    val base_tp: Double?,
    val id: String?,
    val prod_id: String?
)
