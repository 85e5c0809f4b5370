/*
 * Groups one invoice's identifiers, totals, return amounts, customer details and product lines
 * into one immutable value object. Data class equality compares every field, including the
 * InvoiceProduct list element by element.
 */
package com.jallatro.entity.invoice

/**
 * Amounts are Double, so sums of them can carry binary rounding. The delivery and credit flags are
 * Strings, unlike the Boolean enable fields.
 */
data class InvoiceDetails(
    val invoiceId: String,
    val dsId: String,
    val invoiceNo: String,
    val deliveryFlag: String,
    val invoiceStatus: String,
    val isSplitShareEnable: Boolean,
    val isInstantCreditEnable: Boolean,
    val invoiceNote: String,
    val invoiceVat: Double,
    val invoiceDiscount: Double,
    val extraDiscount: Double,
    val invoiceTotal: Double,
    val invoiceTp: Double,
    val returnTotal: Double,
    val returnTp: Double,
    val returnVat: Double,
    val invoiceAit: Double,
    val totalDueAit: Double,
    val dueAmount: Double,
    val slabDiscountPct: Double,
    val returnDiscount: Double,
    val invoiceProducts: List<InvoiceProduct>,
    val customerId: String,
    val customerName: String,
    val customerAreaCode: String,
    val creditFlag: String,
    val deliveryAddress: String,
    val customerPhoto: String,
    val customerPhone: String
)
