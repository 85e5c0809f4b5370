/*
 * Holds nullable-string metadata for one stored file, including its id, size and is_file flag.
 */
package com.jallatro.apiresponse.doctor

data class AdvisorImage(
    val doc_url: String?,
    val file_ext: String?,
    val file_location: String?,
    val file_name: String?,
    val file_path: String?,
    val file_size: String?,
    val id: String?,
    val is_file: String?
)
