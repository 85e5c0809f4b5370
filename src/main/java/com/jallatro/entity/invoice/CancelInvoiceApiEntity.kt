/*
 * Wraps one message string in an immutable, value-compared data class.
 */
package com.jallatro.entity.invoice

data class CancelInvoiceApiEntity(val message: String)
