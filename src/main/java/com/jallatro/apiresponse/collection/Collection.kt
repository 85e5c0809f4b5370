/*
 * Holds one collection record with nested bank, branch, customer and document details; every
 * property is nullable, so any value may be absent.
 */
package com.jallatro.apiresponse.collection

/**
 * amount and unadjusted_amt are Double, but adjusted_amt and pending_amt are String, so combining
 * them needs parsing.
 */
data class Collection(
    val adjusted_amt: String?,
    val amount: Double?,
    val bank_ac_no: String?,
    val bank_code: String?,
    val bank_info: BankDetails?,
    val branch_code: String?,
    val branch_info: BranchDetails?,
    val cm_id: String?,
    val collection_date: String?,
    val collection_mode: String?,
    val customer_id: String?,
    val customer_info: CustomerInfo?,
    val doc_date: String?,
    val doc_id: String?,
    val doc_no: String?,
    val docs: List<Doc>?,
    val ds_id: String?,
    val dsd_id: String?,
    val id: String?,
    val is_adjusted: String?,
    val mr_id: String?,
    val pending_amt: String?,
    val sbu_id: String?,
    val search_key: String?,
    val unadjusted_amt: Double?
)
