/*
 * Describes an Rx entry by nullable string id, doc id, entry flag and file URL.
 */
package com.jallatro.apiresponse.rxreport

data class Rx(
    val rx_id: String?,
    val doc_id: String?,
    val is_entry: String?,
    val rx_file_url: String?
)
