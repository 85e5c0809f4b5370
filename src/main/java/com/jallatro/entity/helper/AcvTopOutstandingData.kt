/*
 * Holds one customer's code, name and due amount as a Double.
 */
package com.jallatro.entity.helper

data class AcvTopOutstandingData(
    val customerCode: String,
    val customerName: String,
    val dueAmount: Double
)
