/*
 * Holds one product's id, code and name, each a nullable string.
 */
package com.jallatro.apiresponse.order

data class ProductInfo(
    val id: String?,
    val prod_code: String?,
    val prod_name: String?
)
