/*
 * Holds advisor fields, a file URL and a Prod list that may itself contain nulls.
 */
package com.jallatro.apiresponse.rxreport

data class RxDetailInfo(
    val advisor_id: String?,
    val advisor_name: String?,
    val degree: String?,
    val doc_id: String?,
    val id: Int?,
    val prod_list: List<Prod?>?,
    val rx_file_url: String?
)
