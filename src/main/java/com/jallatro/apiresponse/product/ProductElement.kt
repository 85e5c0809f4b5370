/*
 * Describes one named product element, with a nullable Int id.
 */
package com.jallatro.apiresponse.product

data class ProductElement(
    val code_id: String?,
    val element_name: String?,
    val id: Int?
)
