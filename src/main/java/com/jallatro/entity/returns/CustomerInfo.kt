/*
 * Groups a customer's contact, sales-area, credit and replacement details in one immutable data
 * class, without serialization annotations.
 */
package com.jallatro.entity.returns

data class CustomerInfo(
    val address: String,
    val creditFlag: String,
    val salesAreaName: String,
    val salesAreCode: String,
    val customerId: String,
    val displayCode: String,
    val displayName: String,
    val phone: String,
    val replacementAdv: Double,
    val salesAreaId: String,
    val sbuId: String,
    val customerPhoto: String
)
