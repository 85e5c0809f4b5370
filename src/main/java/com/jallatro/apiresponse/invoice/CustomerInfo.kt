/*
 * Holds an id, an owner id and nested person info, all nullable.
 */
package com.jallatro.apiresponse.invoice

data class CustomerInfo(
    val id: Int?,
    val owner_id: String?,
    val person_info: PersonInfo?
)
