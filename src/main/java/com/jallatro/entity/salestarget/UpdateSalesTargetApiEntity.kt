/*
 * Holds a response code and message from a sales-target update call.
 */
package com.jallatro.entity.salestarget

data class UpdateSalesTargetApiEntity(
    val responseCode: Int,
    val message: String
)
