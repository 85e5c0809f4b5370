/*
 * Describes one code element by its ids, key and name, all of which are nullable.
 */
package com.jallatro.apiresponse.customer

data class CodeElements(
    val code_id: String?,
    val code_key: String?,
    val element_name: String?,
    val id: Int?
)
