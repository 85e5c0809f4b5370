/*
 * Mutable day and time range; Gson reads the start_time and end_time keys, and isChecked defaults
 * to false.
 */
package com.jallatro.entity.doctor

import com.google.gson.annotations.SerializedName

data class EvsaVan(
    var day: String,
    @SerializedName("end_time")
    var endTime: String,
    @SerializedName("start_time")
    var startTime: String,
    var isChecked: Boolean = false
)
