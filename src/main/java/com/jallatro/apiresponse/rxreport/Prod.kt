/*
 * Groups a product's id, name and quantity, all kept as nullable strings, so quantity needs
 * parsing before arithmetic.
 */
package com.jallatro.apiresponse.rxreport

data class Prod(
    val product_id: String?,
    val product_name: String?,
    val quantity: String?
)
