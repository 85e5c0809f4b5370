/*
 * Holds the order-history filter fields, all nullable, plus an optional sales area id.
 */
package com.jallatro.entity.arguments

data class ReviewOrderFilterArguments(
    var orderStatus: String? = null,
    var customerName: String? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var keyword: String? = null,
    var salesAreaId: String? = null
)
