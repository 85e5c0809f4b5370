package com.jallatro.draftreturnorder

import com.jallatro.entity.product.ProductBatchApiEntity

/**
 * What the batch selection hands back to the draft return (app.ui.base2.BatchSelectionAction 3): the product and the
 * batches picked for it (none when the user saves without picking). Serializable: a SavedStateHandle value.
 */
class SelectedReturnMedicine(val productId: String?, val batchList: List<ProductBatchApiEntity>) : java.io.Serializable

/** The draft return's product rows (each product with its picked batches). */
typealias ReturnOrderProductAdapter = app.pelvavia.PelvaViaProductAdapter
