/*
 * Carries one product's price, VAT, discount, quantity and offer settings as an immutable data
 * class; changing a value means making a new instance with copy.
 */
package com.jallatro.entity.product

import com.google.gson.annotations.SerializedName

data class ProductUpdatePriceApiEntity(
    val isCustomerOfferEnable: Boolean,
    val productName: String,
    @SerializedName("prod_id")
    val productId: String,
    val productCode: String,
    val offerType: String,
    val productOfferId: String,
    val customerOfferId: String,
    val isRegularProduct: Boolean,
    val baseTp: Double,
    val baseVat: Double,
    val quantity: Int,
    val discountPct: Double,
    val discountedValue: Double,
    val pricePerQuantityNow: Double,
    val totalPrice: Double,
    val totalVat: Double
)
