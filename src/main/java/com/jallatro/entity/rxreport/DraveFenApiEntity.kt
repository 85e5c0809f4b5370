/*
 * Immutable record of advisor fields, an integer rxId, a file URL and a list of ProductList
 * entries.
 */
package com.jallatro.entity.rxreport

data class DraveFenApiEntity(
    val advisorId: String,
    val advisorName: String,
    val advisorDegree: String,
    val rxId: Int,
    val rxFileUrl: String,
    val productList: List<ProductList>
)
