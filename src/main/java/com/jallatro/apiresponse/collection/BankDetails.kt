/*
 * Holds one bank entry as seven nullable strings, any of which may be null.
 */
package com.jallatro.apiresponse.collection

data class BankDetails(
    val id: String?,
    val parent: String?,
    val lvl: String?,
    val name: String?,
    val bb_code: String?,
    val routing_no: String?,
    val district: String?
)
