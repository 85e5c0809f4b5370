/*
 * Cart line item; Gson reads and writes productId under the JSON key prod_id.
 */
package com.jallatro.entity.room

import com.google.gson.annotations.SerializedName

data class CartItemRoomEntity(
        @SerializedName("prod_id")
        val productId: String,
        val customerId: String,
        val productName: String,
        val productCode: String,
        val unitPrice: Double,
        val unitVat: Double,
        var quantity: Int,
        val totalPrice: Double
)
