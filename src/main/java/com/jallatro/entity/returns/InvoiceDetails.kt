/*
 * Holds one product line of a return, with its quantity, prices, batch and display text, plus
 * lists of generic names and batch entries.
 */
package com.jallatro.entity.returns

import com.jallatro.entity.product.ProductBatchApiEntity

/**
 * Every property is a mutable var, so equals and hashCode change whenever a field is reassigned.
 */
data class InvoiceDetails(
    var returnDetailsId: String,
    var productId: String,
    var batchNo: String,
    var netTotal: Double,
    var retQty: Int,
    var unitPrice: Double,
    var productDetails: String,
    var packSize: String,
    var returnType: String,
    var displayName: String,
    var displayCode: String,
    var generics: List<String>,
    var batchList: List<ProductBatchApiEntity>
)
