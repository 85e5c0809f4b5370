/*
 * Describes a product by nullable display code, display name, numeric id and a separate string
 * product id.
 */
package com.jallatro.apiresponse.rxreport

data class Product(
    val display_code: String?,
    val display_name: String?,
    val id: Int?,
    val prod_id: String?
)
