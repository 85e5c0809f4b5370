/*
 * Holds a batch lot number, an id, and manufacture and expiry dates kept as raw strings, all
 * nullable.
 */
package com.jallatro.apiresponse.invoice

data class WhssBatch(
    val batch_lot_no: String?,
    val exp_date: String?,
    val id: Int?,
    val mfg_date: String?
)
