/*
 * Six string fields; unlike PelneRioRequestApiEntity, no id, codes or isChecked flag.
 */
package com.jallatro.entity.reviewrequest

data class TelneRioApiEntity(
    val address: String,
    val customerId: String,
    val customerType: String,
    val displayName: String,
    val phone: String,
    val creditFlag: String
)
