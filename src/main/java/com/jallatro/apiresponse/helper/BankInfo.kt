/*
 * Holds one bank record; all eight fields are nullable strings, so each needs a null check.
 */
package com.jallatro.apiresponse.helper

data class BankInfo(
    val ait_rcv_flag: String?,
    val bb_code: String?,
    val district: String?,
    val id: String?,
    val lvl: String?,
    val name: String?,
    val routing_no: String?,
    val swift_code: String?
)
