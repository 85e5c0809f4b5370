/*
 * Holds an item name with its quantity and amount, each nullable.
 */
package com.jallatro.apiresponse.home

/**
 * Nothing here ties amount to qty.
 */
data class PelvoMex(
    val amount: Int?,
    val item: String?,
    val qty: Int?
)
