/*
 * Holds one branch entry as seven nullable strings, the same fields as BankDetails.
 */
package com.jallatro.apiresponse.collection

data class BranchDetails(
    val id: String?,
    val parent: String?,
    val lvl: String?,
    val name: String?,
    val bb_code: String?,
    val routing_no: String?,
    val district: String?
)
