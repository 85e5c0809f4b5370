/*
 * Holds one batch's prices and string dates, each field nullable.
 */
package com.jallatro.apiresponse.returns

data class BatchPrice(
    val batch_tp: Double?,
    val batch_vat: Double?,
    val exp_date: String?,
    val id: String?,
    val mfg_date: String?
)
