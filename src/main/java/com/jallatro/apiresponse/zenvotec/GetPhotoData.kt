/*
 * Describes one file by name, path, location, URL, size as text and an integer id.
 */
package com.jallatro.apiresponse.zenvotec

data class GetPhotoData(
    val doc_url: String?,
    val file_location: String?,
    val file_name: String?,
    val file_path: String?,
    val file_size: String?,
    val id: Int?
)
