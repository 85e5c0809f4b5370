/*
 * Links customer and product IDs to an integer factor; every field may be null.
 */
package com.jallatro.apiresponse.product

data class CustProdFactor(
    val customer_id: String?,
    val factor: Int?,
    val id: Int?,
    val prod_id: String?
)
