/*
 * Holds one customer type entry as six nullable String fields, including its id.
 */
package com.jallatro.apiresponse.customer

data class CustomerType(
    val code_id: String?,
    val code_key: String?,
    val description: String?,
    val element_key: String?,
    val element_name: String?,
    val id: String?
)
