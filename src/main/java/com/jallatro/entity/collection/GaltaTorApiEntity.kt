/*
 * Holds one collection record, with the amount as a Double and every other field as a String,
 * including the mode, date, customer, document and bank details.
 */
package com.jallatro.entity.collection

data class GaltaTorApiEntity(
    val id: String,
    val collectionMode: String,
    val collectionDate: String,
    val customerName: String,
    val amount: Double,
    val docNo: String,
    val bankName: String,
    val branchName: String,
    val acNo: String,
    val mrId: String,
    val cmId: String
)
