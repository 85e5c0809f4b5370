/*
 * Holds a stored file's name, location and URL, all nullable.
 */
package com.jallatro.apiresponse.returns

data class GetImagePath(
    val doc_url: String?,
    val file_location: String?,
    val file_name: String?,
    val id: Int?
)
