/*
 * Gson maps the promo_type, prod_id and prod_name keys onto camelCase fields, and qty is the only
 * mutable field.
 */
package com.jallatro.entity.alriza

import com.google.gson.annotations.SerializedName

data class PelnoBex(
    val id: String,
    @SerializedName("promo_type")
    val promoType: String,
    @SerializedName("prod_id")
    val prodId: String,
    @SerializedName("prod_name")
    val prodName: String,
    val prodCode: String,
    var qty: String
)
