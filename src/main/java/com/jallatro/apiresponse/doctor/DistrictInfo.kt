/*
 * Holds a geo name with its id and lvl, all as nullable strings, so id is text here.
 */
package com.jallatro.apiresponse.doctor

data class DistrictInfo(
    val geo_name: String?,
    val id: String?,
    val lvl: String?
)
