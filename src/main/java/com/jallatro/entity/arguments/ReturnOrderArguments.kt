/*
 * Pairs a return invoice detail with its products in one Serializable object.
 */
package com.jallatro.entity.arguments

import com.jallatro.entity.product.ProductListApiEntity
import com.jallatro.entity.returns.ReturnOrderDetailApiEntity
import java.io.Serializable

data class ReturnOrderArguments(
    val returnInvoice: ReturnOrderDetailApiEntity,
    val products: List<ProductListApiEntity>
) : Serializable
