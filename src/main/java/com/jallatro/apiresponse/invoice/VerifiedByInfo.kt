/*
 * Pairs a numeric id with a name, and either may be null.
 */
package com.jallatro.apiresponse.invoice

data class VerifiedByInfo(
    val id: Int?,
    val name: String?
)
