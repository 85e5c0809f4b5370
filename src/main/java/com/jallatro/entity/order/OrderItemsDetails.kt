/*
 * Carries one order line's stock, quantity, price, discount and VAT figures, filled by Gson and
 * passable as java.io.Serializable.
 */
package com.jallatro.entity.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Quantity is the only var, so it can change after construction; Gson reads productId from the
 * JSON key prod_id.
 */
data class OrderItemsDetails(
    val orderDetailsId: String,
    val allowedQty: Int,
    val availableStock: Int,
    val baseUom: String,
    val bonusQty: Int,
    val cashTotal: Double,
    val totalCredit: Double,
    val currentStock: Int,
    val dealType: String,
    val discount: Double,
    val displayUom: String,
    val isInvoiced: String,
    val netTotal: Double,
    val netQty: Int,
    val originalQty: Int,
    var quantity: Int,
    val standardTp: Double,
    val tp: Double,
    val unitDiscount: Double,
    val unitTp: Double,
    val unitVat: Double,
    val vat: Double,
    @SerializedName("prod_id")
    val productId: String,
    val productCode: String,
    val productName: String
): Serializable
