/*
 * Describes one return invoice, with the customer and status kept both as plain strings and as
 * nested info objects, all nullable.
 */
package com.jallatro.apiresponse.returns

data class ReturnInv(
    val created_at: String?,
    val created_by: String?,
    val customer_id: String?,
    val customer_info: CustomerInfo?,
    val depot_id: String?,
    val id: String?,
    val retinv_no: String?,
    val return_date: String?,
    val return_reason: String?,
    val return_status: String?,
    val return_status_info: ReturnStatusInfo?,
    val sbu_id: String?
)
