/*
 * Links a product id to an attribute id and its string value, all nullable.
 */
package com.jallatro.apiresponse.returns

data class ProductAttributeData(
    val attr_id: String?,
    val id: String?,
    val prod_id: String?,
    val value: String?
)
