/*
 * Product row with product id and name; only qty is mutable, and it is held as a String.
 */
package com.jallatro.entity.rxreport

data class ProductEntity(
    val product_name: String,
    val product_id: String,
    var qty: String
)
