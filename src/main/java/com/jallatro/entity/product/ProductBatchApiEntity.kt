/*
 * Models one product batch row, with Gson mapping its JSON keys onto differently named properties.
 */
package com.jallatro.entity.product

import com.google.gson.annotations.SerializedName

/**
 * Only the var properties, such as quantity, amount, return type and selection, can change after
 * construction.
 */
data class ProductBatchApiEntity(@SerializedName("id") var returnDetailsId:String = "0", @SerializedName("batch_no") val batchNo:String, val expDate:String, val batchId:String, val mfgDate:String, @SerializedName("prod_id") val prodId:String,val baseQty:Int = 0, val baseTp:Double, @SerializedName("return_type") var returnStatus:String, @SerializedName("qty") var totalQty:Int = 0,var totalAmount:Double = 0.00, var isSelected: Boolean = false) {

}
