/*
 * Holds an employee's force_name and sa_id, both as nullable strings.
 */
package com.jallatro.apiresponse.helper

data class OwnEmployee(
    val force_name: String?,
    val sa_id: String?
)
