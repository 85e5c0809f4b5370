/*
 * Holds the same file metadata as AdvisorImage, minus file_ext and is_file, with an Int? id.
 */
package com.jallatro.apiresponse.doctor

data class AdvisorPhoto(
    val doc_url: String?,
    val file_location: String?,
    val file_name: String?,
    val file_path: String?,
    val file_size: String?,
    val id: Int?
)
