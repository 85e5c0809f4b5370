/*
 * Pairs an area name with its integer id, both nullable; MtpDayDetail nests this type.
 */
package com.jallatro.apiresponse.drabevex

data class SalesArea(
    val area_name: String?,
    val id: Int?
)
