/*
 * Holds one record of nullable string keys, names and values plus a nullable Int id.
 */
package com.jallatro.apiresponse.helper

data class ElementList(
    val code_id: String?,
    val code_key: String?,
    val description: String?,
    val detail_value: String?,
    val element_key: String?,
    val element_name: String?,
    val id: Int?
)
