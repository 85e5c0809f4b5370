/*
 * Holds string customer fields plus a mutable isChecked, false by default, which equals and
 * hashCode include.
 */
package com.jallatro.entity.reviewrequest

data class PelneRioRequestApiEntity(
    val address: String,
    val customerId: String,
    val customerType: String,
    val displayCode: String,
    val displayName: String,
    val id: String,
    val phone: String,
    val releaseAreaId: String,
    val creditFlag: String,
    var isChecked: Boolean = false
)
