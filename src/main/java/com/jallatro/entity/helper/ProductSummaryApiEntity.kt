/*
 * Carries overall target and sold totals alongside the per-class ProductSummary list.
 */
package com.jallatro.entity.helper

data class ProductSummaryApiEntity(
    val targetQty: Int,
    val targetAmount: Int,
    val soldQty: Int,
    val soldAmount: Int,
    val productData: List<ProductSummary>
)
