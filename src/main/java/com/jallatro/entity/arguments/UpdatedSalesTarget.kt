/*
 * Holds an amount and a record id, which Gson reads and writes under the keys "amt" and "rec_id".
 */
package com.jallatro.entity.arguments

import com.google.gson.annotations.SerializedName

data class UpdatedSalesTarget(
    @SerializedName("amt")
    val amount: Double,
    @SerializedName("rec_id")
    val id: String
)
