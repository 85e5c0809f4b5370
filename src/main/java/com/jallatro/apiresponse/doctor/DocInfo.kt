/*
 * Describes one file: an integer id plus name, location, url, path and size, with the size held as
 * a string.
 */
package com.jallatro.apiresponse.doctor

data class DocInfo(
    val id: Int?,
    val file_name: String?,
    val file_location: String?,
    val doc_url: String?,
    val file_path: String?,
    val file_size: String?
)
