/*
 * Holds an id with an element key and element name, each nullable.
 */
package com.jallatro.apiresponse.returns

data class ProductClassInfo(
    val element_key: String?,
    val element_name: String?,
    val id: String?
)
