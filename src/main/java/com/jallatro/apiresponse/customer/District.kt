/*
 * Forms one geographic node that holds its nested Thana children, its level and a parent String.
 */
package com.jallatro.apiresponse.customer

data class District(
    val child: List<Thana>?,
    val geo_name: String?,
    val id: String?,
    val lvl: String?,
    val parent: String?
)
