/*
 * Immutable geo record; lvl and parent are kept as raw nullable strings.
 */
package com.jallatro.apiresponse.customer

data class Thana(
    val geo_name: String?,
    val id: String?,
    val lvl: String?,
    val parent: String?
)
