/*
 * Immutable record of one return order, grouping customer, invoice lines, integer approval and
 * status codes, three verification records and status entries.
 */
package com.jallatro.entity.returns

/**
 * No property is nullable or defaulted, so all fifteen values must be supplied to construct it.
 */
data class ReturnOrderDetailApiEntity(
    val customerInfo: CustomerInfo,
    val grnId: String,
    val invDetailsInfo: List<InvoiceDetails>,
    val isApproved: Int,
    val returnOrderId: String,
    val returnInvoiceId: String,
    val returnId: String,
    val returnReason: String,
    val returnStatus: Int,
    val returnInvoiceNo: String,
    val returnStatusInfo: ReturnStatusInfo,
    val verifyByMio: VerifyByInfo,
    val verifyByAm: VerifyByInfo,
    val verifyByRsm: VerifyByInfo,
    val returnOrderStatus: List<ReturnOrderStatus>
)
