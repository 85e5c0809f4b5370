/*
 * Holds one customer record read from JSON by Gson, plus two mutable fields for local cart and
 * selection state.
 */
package com.jallatro.entity.customer

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to property names, except customerId and salesAreaId, which read
 * "customer_id" and "release_area_id"; cartQuantity starts at 0 and isSelected at false.
 */
data class CustomerApiEntity(
    val address: String,
    val areaDisplayCode: String,
    val areaLevel: String,
    val areaName: String,
    val businessUnit: String,
    val cardiacCover: Int,
    val creditFlag: String,
    val creditLimit: Double,
    val currentAdvance: Double,
    val currentDue: Double,
    val customerCode: String,

    @SerializedName("customer_id")
    val customerId: String,
    val customerName: String,
    val customerType: String,
    val displayCode: String,
    val email: String,
    val hqType: String,
    val hqTypeVerified: String,
    val phone: String,
    val photo: String,
    val replacementAdv: String,

    @SerializedName("release_area_id")
    val salesAreaId: String,
    val sbuId: String,
    val searchKeywords: String,
    val status: String,
    var cartQuantity : Int=0,
    var isSelected : Boolean=false
)
