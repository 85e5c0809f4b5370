/*
 * One status history entry: its time, status code and the acting user.
 */
package com.jallatro.entity.invoice

data class InvoiceStatus(
    val dateTime: String,
    val status: String,
    val statusCode: String,
    val userId: String,
    val userName: String
)
