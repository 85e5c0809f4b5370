/*
 * Pairs a nullable list of PromoProduct records with a nullable shift string.
 */
package com.jallatro.apiresponse.helper

data class DayDetail(
    val dataset: List<PromoProduct>?,
    val shift: String?
)
