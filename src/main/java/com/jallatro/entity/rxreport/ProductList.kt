/*
 * Read-only product row whose three fields, quantity included, are all Strings.
 */
package com.jallatro.entity.rxreport

data class ProductList(
    val productId: String,
    val productName: String,
    val quantity : String
)
