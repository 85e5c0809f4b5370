package com.jallatro.draftreturnorder

import com.jallatro.entity.product.ProductBatchApiEntity

/** What the batch selection hands back to the draft return: the batches picked for one product. */
typealias SelectedReturnMedicine = List<ProductBatchApiEntity>

/** The product the picked batches belong to. */
val SelectedReturnMedicine.productId: String? get() = firstOrNull()?.prodId

/** The picked batches. */
val SelectedReturnMedicine.batchList: List<ProductBatchApiEntity> get() = this

/** The draft return's product rows (each product with its picked batches). */
typealias ReturnOrderProductAdapter = app.pelvavia.PelvaViaProductAdapter
