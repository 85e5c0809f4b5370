/*
 * Groups one product's identity, price, details, pack size and generics with its batches.
 */
package com.jallatro.entity.arguments

import com.jallatro.entity.product.ProductBatchApiEntity

/**
 * The batch list defaults to an empty list when omitted.
 */
data class PelvaViaProductArguments(
    var productId: String,
    var productName: String,
    var unitPrice: Double,
    var productDetails: String,
    var packSize: String,
    var generics: List<String>,
    var batchList: List<ProductBatchApiEntity> = mutableListOf()
)
