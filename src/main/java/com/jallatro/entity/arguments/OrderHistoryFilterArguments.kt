/*
 * Carries optional order-history filter values, each null until set.
 */
package com.jallatro.entity.arguments

data class OrderHistoryFilterArguments(
    var orderStatus: String? = null,
    var customerName: String? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var keyword: String? = null
)
