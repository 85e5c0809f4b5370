/*
 * Six nullable string fields, null by default; dates and amounts are kept as text.
 */
package com.jallatro.entity.arguments

data class DeliveryHistoryFilterArguments(
    var invoiceStatus: String? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var keyword: String? = null,
    var minAmount: String? = null,
    var maxAmount: String? = null,
)
