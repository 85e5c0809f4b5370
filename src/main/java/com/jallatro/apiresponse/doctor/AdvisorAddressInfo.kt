/*
 * Immutable address record of three nullable strings; any of them may be null.
 */
package com.jallatro.apiresponse.doctor

data class AdvisorAddressInfo(
    val display_code: String?,
    val geo_name: String?,
    val id: String?
)
