/*
 * Holds an id with a code id and element name, each nullable.
 */
package com.jallatro.apiresponse.returns

data class ProductElement(
    val code_id: String?,
    val element_name: String?,
    val id: String?
)
