/*
 * Holds one product's id, name, stock total and today's request, all as strings.
 */
package com.jallatro.entity.helper

data class PromoProduct(
    val prodId: String,
    val prodName: String,
    val totalStock: String,
    val todayReq: String
)
