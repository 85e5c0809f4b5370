/*
 * Batch number, manufacture and expiry dates kept as plain strings, with optional nested product
 * info.
 */
package com.jallatro.apiresponse.product

data class BatchDetails(
    val adm_sbu_prod_info: SbuProductInfo?,
    val batch_no: String?,
    val exp_date: String?,
    val id: String?,
    val mfg_date: String?,
    val prod_id: String?,
    val return_status: String?
)
