/*
 * Holds one delivery record as an immutable value, pairing customer contact details with invoice
 * and territory data; invoiceTotal is the only numeric field, and every other field, netTotal
 * included, is text.
 */
package com.jallatro.entity.delivery

/**
 * Being a data class, equality, hashCode, copy and toString cover all twenty properties, and none
 * is nullable, so every value must be supplied at construction.
 */
data class PendingDeliveryListApiEntity(
    val areaName: String,
    val creditFlag: String,
    val customerAddress: String,
    val customerEmail: String,
    val customerId: String,
    val customerPhone: String,
    val customerPhoto: String,
    val deliveredBy: String,
    val deliveryAddress: String,
    val deliveryFlag: String,
    val displayCode: String,
    val displayName: String,
    val invoiceDate: String,
    val invoiceId: String,
    val invoiceNo: String,
    val invoiceTotal: Double,
    val mioName: String,
    val netTotal: String,
    val territoryCode: String,
    val territoryId: String
)
