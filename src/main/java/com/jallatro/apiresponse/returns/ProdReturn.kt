/*
 * Describes one return record: ids, dates, reason, flags and status kept as nullable strings, plus
 * nested customer, status and verifier objects.
 */
package com.jallatro.apiresponse.returns

data class ProdReturn(
    val created_by: String?,
    val customer_id: String?,
    val customer_info: CustomerInfo?,
    val depot_id: String?,
    val id: String?,
    val is_discarded: String?,
    val retinv_no: String?,
    val return_date: String?,
    val return_reason: String?,
    val return_status: String?,
    val return_status_info: ReturnStatusInfo?,
    val sbu_id: String?,
    val verify1_by: String?,
    val verify1_by_info: VerifyByInfo?
)
