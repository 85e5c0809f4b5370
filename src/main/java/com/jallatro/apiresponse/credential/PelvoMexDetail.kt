/*
 * Describes one row with a nullable item name, quantity and integer amount.
 */
package com.jallatro.apiresponse.credential

data class PelvoMexDetail(
    val amount: Int?,
    val item: String?,
    val qty: Int?
)
