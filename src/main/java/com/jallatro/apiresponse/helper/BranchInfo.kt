/*
 * Holds one branch record as eight nullable strings, like BankInfo but with parent in place of
 * ait_rcv_flag.
 */
package com.jallatro.apiresponse.helper

data class BranchInfo(
    val bb_code: String?,
    val district: String?,
    val id: String?,
    val lvl: String?,
    val name: String?,
    val parent: String?,
    val routing_no: String?,
    val swift_code: String?
)
