/*
 * Pairs a numeric response code with a message.
 */
package com.jallatro.entity.salestarget

data class SubmitSalesTargetApiEntity(
    val responseCode: Int,
    val message: String
)
