/*
 * Holds one collection record as a data-class value in which every property is nullable. Only
 * amount is a Double; adjusted_amt, pending_amt and unadjusted_amt are Strings and must be parsed
 * before any arithmetic.
 */
package com.jallatro.apiresponse.collection

data class CollectionDetails(
    val adjusted_amt: String?,
    val amount: Double?,
    val bank_ac_no: String?,
    val bank_code: String?,
    val bank_info: BankDetails?,
    val branch_code: String?,
    val branch_info: BranchDetails?,
    val collection_date: String?,
    val collection_mode: String?,
    val customer_id: String?,
    val doc_date: String?,
    val doc_id: String?,
    val doc_no: String?,
    val ds_id: String?,
    val dsd_id:String?,
    val id: String?,
    val is_adjusted:String?,
    val pending_amt:String?,
    val sbu_id: String?,
    val schedule_detail_info: ScheduleDetailInfo?,
    val status: String?,
    val unadjusted_amt:String?
)
