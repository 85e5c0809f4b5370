/*
 * One product line of an invoice, read by Gson, with some JSON keys renamed to property names
 * through SerializedName.
 */
package com.jallatro.entity.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceProduct(
    @SerializedName("id")
    val orderItemId: String,
    @SerializedName("prod_id")
    val productId: String,
    val quantity: Int,
    @SerializedName("dlv_qty")
    var editQuantity: Int,
    val deliverQty: Int,
    val bonusQty: Int,
    @SerializedName("current_bonus_qty")
    var bonusDeliverQty: Int,
    val unitTp: Double,
    val unitVat: Double,
    val discount: Double,
    val netAmount: Double,
    val invoiceTp: Double,
    val dealType: String,
    val batchNo: String,
    val productName: String,
    val productCode: String,
    val productOffer: ProductOffer
)
