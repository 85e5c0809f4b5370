package com.jallatro.entity.collection

/**
 * Fields match GaltaTorApiEntity minus customerName, mrId and cmId; names are the keys.
 */
data class InvoiceCollectionDetailsApiEntity(
    val id: String,
    val collectionMode: String,
    val collectionDate: String,
    val amount: Double,
    val docNo: String,
    val bankName: String,
    val branchName: String,
    val acNo: String
)
