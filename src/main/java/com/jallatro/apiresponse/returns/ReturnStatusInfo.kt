/*
 * Holds a return status option's id, key, name and display text, each of which may be null.
 */
package com.jallatro.apiresponse.returns

data class ReturnStatusInfo(
    val display_value: String?,
    val element_key: String?,
    val element_name: String?,
    val id: String?
)
