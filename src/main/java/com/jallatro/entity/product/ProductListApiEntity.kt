/*
 * Holds one product record from an API product list as a Gson-mapped data class: fixed catalogue,
 * pricing and offer fields, plus mutable fields for cart quantity, factor, computed price,
 * selection and batches.
 */
package com.jallatro.entity.product

import com.google.gson.annotations.SerializedName

/**
 * Only productId and cartItemQty use explicit JSON keys ("prod_id", "quantity"); every other
 * property is matched by its own name. The var defaults apply when the class is constructed from
 * Kotlin code.
 */
data class ProductListApiEntity(
    @SerializedName("prod_id")
    val productId: String,
    val baseMrp: Double,
    val baseTp: Double,
    val baseVat: Double,
    val businessUnit: String,
    val comboPackDescription: String,
    val comboPackSize: String,
    val displayCode: String,
    val element: List<ProductElementEntity>,
    val minQty: Int,
    val mtp: Double,
    val productClass: String,
    val productCode: String,
    val productDescription: String,
    val productGroup: String,
    val productName: String,
    val offerDescription: String,
    val searchKeyword: String,
    val status: Boolean,
    val uom: String,
    val offer: String,
    val offerType: String,
    val offerStartDate: String,
    val offerEndDate: String,
    @SerializedName("quantity") var cartItemQty: Int = 0,
    var productFactor: Int = 0,
    var calculatedPrice: Double = 0.0,
    var isSelected: Boolean = false,
    var batchList: List<ProductBatchApiEntity> = arrayListOf()
)
