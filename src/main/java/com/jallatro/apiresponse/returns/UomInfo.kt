/*
 * Holds a UomInfo element's id, key, name and display text, each of which may be null.
 */
package com.jallatro.apiresponse.returns

data class UomInfo(
    val display_value: String?,
    val element_key: String?,
    val element_name: String?,
    val id: String?
)
