/*
 * Immutable record of an integer status plus six strings, compared by value.
 */
package com.jallatro.entity.returns

data class ReturnOrderStatus(val status: Int, val statusDescription: String, val displayValue: String, val userName: String,
                             val fullName: String, val comments: String, val date: String)
