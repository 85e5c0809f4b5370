/*
 * Holds a nullable id and name, and equality compares both values.
 */
package com.jallatro.apiresponse.invoice

data class DelivererInfo(
    val id: Int?,
    val name: String?
)
